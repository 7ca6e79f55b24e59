/*
 * Forwards a Boolean unchanged to the layout's setClickable, unlike the inverting button setters.
 */
package kz.landavo.account.reservation.info

import android.widget.LinearLayout

private class SetLayoutClickable(val layout: LinearLayout) :
    suspend (Boolean) -> Unit by layout::setClickable
