package bcc.sapphire.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets through only an edit whose resulting text is a whole number from min to max; an empty
 * result stays allowed.
 */
class InputFilterMinMax(min: String, max: String) : InputFilter {

    private val range = min.toInt()..max.toInt()

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        if (result.isEmpty() || result.toIntOrNull()?.let { it in range } == true) return null
        return ""
    }
}
