package kz.landavo.pin.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

import timber.log.Timber

object Hardcode {
    
    /**
     * Get current device id.
     *
     * @param context any context.
     * @return String device id.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    
    /**
     * Get current version name for this build.
     *
     * @return String version name of this build.
     */
    fun getOsVersionName(): String {
        Build.VERSION_CODES::class.java.fields.forEach { field ->
            val fieldName = field.name
            try {
                val fieldValue = field.getInt(Any())
                if (fieldValue == Build.VERSION.SDK_INT) {
                    return "android $fieldName"
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable)
            }
        }
        return ""
    }
    
    const val DELAY_BEFORE_EXECUTING_FRAGMENT_TRANSACTION_ON_RESUME = 100L
}
