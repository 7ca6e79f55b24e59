package kz.landavo.fingerprint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a fingerprint authentication ended with; Parcelable so a dialog can hand it on in a Bundle.
 */
sealed class FingerprintAuthenticationResult : Parcelable {
    @Parcelize
    object Success : FingerprintAuthenticationResult()

    @Parcelize
    object Failed : FingerprintAuthenticationResult()

    @Parcelize
    class Help(val message: String) : FingerprintAuthenticationResult()

    @Parcelize
    class Error(val code: Int, val message: String) : FingerprintAuthenticationResult()

    @Parcelize
    object InitializationFailed : FingerprintAuthenticationResult()
}
