/*
 * A suspending callable that puts the given text into the wrapped TextView.
 */
package kz.landavo.account.reservation.info

import android.widget.TextView

class TextSetter(private val view: TextView) {
    suspend operator fun invoke(text: CharSequence) = view.setText(text)
}
