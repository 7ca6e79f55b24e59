package kz.landavo.pin.sms

import android.os.Bundle

import androidx.fragment.app.Fragment

private const val EXTRA_KEY_BACKGROUND_RES = "backgroundRes"

internal const val EXTRA_KEY_SMS_PROPERTY = "extraCode"

@Suppress("FunctionName")
internal fun CheckSmsPage(
    property: CheckSms.Property,
    backgroundResId: Int? = null
): Fragment = CheckSmsPage.Fragment().apply {
    arguments = Bundle(if (backgroundResId == null) 1 else 2).apply {
        putSerializable(EXTRA_KEY_SMS_PROPERTY, property)
        if (backgroundResId != null) {
            putInt(EXTRA_KEY_BACKGROUND_RES, backgroundResId)
        }
    }
}
