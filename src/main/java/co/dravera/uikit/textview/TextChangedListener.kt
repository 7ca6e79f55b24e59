/*
 * Adapts TextWatcher to one callback: the CharSequence onTextChanged forwards text.toString(), and
 * the before/after hooks default to empty, so implementers override only onTextChanged(String).
 */
package co.dravera.uikit.textview

import android.text.Editable
import android.text.TextWatcher

interface TextChangedListener : TextWatcher {
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        onTextChanged(text.toString())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}

    fun onTextChanged(text: String)
}
