/*
 * Shows a string resource, given by its id, in the wrapped TextView.
 */
package kz.landavo.rates

import android.widget.TextView

internal class TextViewSetter(private val receiver: TextView) : suspend (Int) -> Unit {

    override suspend fun invoke(p1: Int) = receiver.setText(p1)
}
