package bcc.sapphire.screens.common

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps an amount to at most two digits after its decimal point: an edit that would give more is
 * refused.
 */
class LimitDecimal : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
        val point = result.indexOfAny(charArrayOf('.', ','))
        return if (point >= 0 && result.length - point - 1 > 2) "" else null
    }
}
