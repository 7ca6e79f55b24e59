package bcc.sapphire.screens.common

import android.text.InputFilter
import android.text.Spanned

/** Amount fields: refuses an edit that leaves more than two digits after the decimal point. */
class LimitDecimal : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        val point = result.indexOfFirst { it == '.' || it == ',' }
        return if (point >= 0 && result.length - point - 1 > 2) "" else null
    }
}
