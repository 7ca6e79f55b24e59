/*
 * Merges TextWatcher's three callbacks into one call with four strings: the text before the edit,
 * the replaced text, the inserted text and the rest. The before-callback records three of them and
 * the on-callback records the inserted text. The after-callback delivers all four unless
 * updateEditText is running.
 */
package co.dravera.currencymask

import android.text.Editable
import android.text.TextWatcher

abstract class TextChangedListener : TextWatcher {
    private var ignore = false

    private lateinit var before: String
    private lateinit var old: String
    private lateinit var new: String
    private lateinit var after: String

    override fun beforeTextChanged(
        sequence: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
        // For "1234" with start 2 and count 1, this gives before "12", old "3" and after "4".
        before = sequence.subSequence(0, start).toString()
        old = sequence.subSequence(start, start + count).toString()
        this.after = sequence.subSequence(start + count, sequence.length).toString()
    }

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        new = sequence.subSequence(start, start + count).toString()
    }

    override fun afterTextChanged(s: Editable) {
        // While muted, the fields are still recorded, but the subclass is not called.
        if (ignore) return
        onTextChanged(before, old, new, after)
    }

    abstract fun onTextChanged(before: String, old: String, new: String, after: String)

    private fun startUpdates() {
        ignore = true
    }

    private fun endUpdates() {
        ignore = false
    }

    /**
     * finally clears the mute even if block throws, so later edits still reach the subclass.
     */
    fun updateEditText(block: () -> Unit) {
        startUpdates()
        try {
            block()
        } finally {
            endUpdates()
        }
    }
}
