package bcc.sapphire.utils

import android.text.InputFilter
import android.text.Spanned

/** Lets into a number field only what keeps its whole value between min and max. */
class InputFilterMinMax(min: String, max: String) : InputFilter {
    private val range = min.toInt()..max.toInt()

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val value = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        return if (value.isEmpty() || value.toIntOrNull() in range) null else ""
    }
}
