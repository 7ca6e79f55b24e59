package bcc.sapphire.utils.mask

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** Card number field: shows the digits in groups of four ("#### #### #### ####"); unMaskedText is the digits alone. */
class MaskedEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    val unMaskedText: String
        get() = text.toString().filter { it.isDigit() }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val masked = unMaskedText.take(16).chunked(4).joinToString(" ")
                if (masked != s.toString()) s.replace(0, s.length, masked)
            }
        })
    }
}
