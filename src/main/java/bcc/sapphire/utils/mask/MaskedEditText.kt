package bcc.sapphire.utils.mask

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.redmadrobot.inputmask.MaskedTextChangedListener

/**
 * A field kept in the shape of its mask: the one its layout gives as android:tag (a date of birth,
 * "[00].[00].[0000]"; an empty tag gives none, the text stays as typed, as the UNK's), else a card
 * number in groups of four digits, "0000 0000 0000 0000".
 */
class MaskedEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        val mask = tag as? String ?: "[0000] [0000] [0000] [0000]"
        if (mask.isNotEmpty()) MaskedTextChangedListener.installOn(this, mask) { _, _, _ -> }
    }

    /** The digits alone. */
    val unMaskedText: String
        get() = text.toString().filter { it.isDigit() }
}
