/*
 * Converts each compat fingerprint callback into a FingerprintAuthenticationResult and pushes it
 * into the given send channel, so a coroutine collector sees errors, help hints, successes and
 * failed matches in the order they arrive.
 */
package kz.landavo.fingerprint.manager

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import kotlinx.coroutines.channels.SendChannel
import kz.landavo.fingerprint.FingerprintAuthenticationResult

internal class FingerprintAuthenticationEmitter(private val channel: SendChannel<FingerprintAuthenticationResult>) : FingerprintManagerCompat.AuthenticationCallback() {
    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
        offer(FingerprintAuthenticationResult.Error(errMsgId, errString.toString()))
    }

    override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
        offer(FingerprintAuthenticationResult.Help(helpString.toString()))
    }

    override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
        offer(FingerprintAuthenticationResult.Success)
    }

    override fun onAuthenticationFailed() {
        offer(FingerprintAuthenticationResult.Failed)
    }

    /**
     * Uses trySend so a callback never suspends; a full or closed channel, or any thrown error,
     * yields false and that result is dropped.
     */
    private fun offer(result: FingerprintAuthenticationResult) = try {
        channel.trySend(result).isSuccess
    } catch (t: Throwable) {
        false
    }
}
