/*
 * Calling an instance with a CharSequence sets it as the wrapped TextView's text.
 */
package kz.landavo.account.reservation.info

import android.widget.TextView

private class SetConfirmText(val textView: TextView) : suspend (
    CharSequence
) -> Unit by textView::setText
