/*
 * Callbacks for a fingerprint match: success, or failure with a description.
 */
package bcc.sapphire.screens.common

interface FingerprintListener {
    fun onFingerMatchSuccess()
    fun onFingerMatchFail(desc: String)
}
