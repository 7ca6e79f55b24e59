/*
 * Forwards an Int color value unchanged to the wrapped TextView's setTextColor.
 */
package kz.landavo.account.reservation.info

import android.widget.TextView

private class SetTextColor(val textView: TextView) :
    suspend (Int) -> Unit by textView::setTextColor
