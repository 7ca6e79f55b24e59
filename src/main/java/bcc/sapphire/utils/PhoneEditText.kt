package bcc.sapphire.utils

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import co.dravera.uikit.pattern.Pattern
import com.redmadrobot.inputmask.MaskedTextChangedListener

/**
 * A phone field kept in the shape of Pattern.KZ_PHONE_PATTERN, "+7 (7xx) xxx-xx-xx".
 */
class PhoneEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        MaskedTextChangedListener.installOn(this, Pattern.KZ_PHONE_PATTERN) { _, _, _ -> }
    }

    /** The ten digits after the country code, e.g. "7001234567". */
    val unmaskedPhoneNumberNoCountryCode: String
        get() = text.toString().filter { it.isDigit() }.drop(Pattern.PHONE_COUNTRY_CODE.length - 1)

    /** The number with its country code, e.g. "+77001234567". */
    val unmaskedPhoneNumber: String
        get() = Pattern.PHONE_COUNTRY_CODE + unmaskedPhoneNumberNoCountryCode

    /** Whether every digit is in; if not, [error] (when given) is shown on the field. */
    fun isFullPhoneNumber(error: String? = null): Boolean =
        (unmaskedPhoneNumberNoCountryCode.length == 10).also { if (!it && error != null) setError(error) }
}
