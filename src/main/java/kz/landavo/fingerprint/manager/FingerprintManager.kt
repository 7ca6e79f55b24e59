/*
 * Checks fingerprint hardware and enrollment, opens the fingerprint dialog through the builder,
 * and runs authentication as a coroutine flow. authenticateByFingerprint builds a cipher from an
 * AES key held in the Android keystore, which is created when absent and recreated when
 * permanently invalidated. It passes that cipher to the compat manager with a fresh cancellation
 * signal and an emitter bound to the flow's channel. When the collector stops, awaitClose calls
 * cancel, which cancels the stored signal. Each new authentication overwrites that signal, so
 * cancel only reaches the most recent one.
 */
package kz.landavo.fingerprint.manager

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import kotlin.properties.Delegates
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kz.landavo.fingerprint.FingerprintAuthenticationResult
import kz.landavo.fingerprint.FingerprintDialog
import timber.log.Timber

/**
 * Alias used for lookup, generation and deletion of the key, so all three steps act on the same
 * keystore entry.
 */
private const val KEY_STORE_ALIAS = "bcc-user_fingerprint-key"

/**
 * Used for both KeyGenerator and KeyStore.getInstance, so the key is created in the same Android
 * keystore it is later read from.
 */
private const val KEY_STORE_PROVIDER = "AndroidKeyStore"

private const val KEY_GENERATOR_ALGORITHM = KeyProperties.KEY_ALGORITHM_AES

/**
 * Builds AES/CBC/PKCS7Padding, matching the block mode and padding that generateKey restricts the
 * key to.
 */
private const val CIPHER_TRANSFORMATION =
    "${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_CBC}/${KeyProperties.ENCRYPTION_PADDING_PKCS7}"

/**
 * Each instance holds its own compat manager and cancellation signal, so cancel only affects
 * authentications started from that instance; the companion helpers create throwaway instances
 * just to query state.
 */
class FingerprintManager(context: Context) {

    /**
     * Compat fingerprint manager to use Android fingerprint API
     */
    private var fingerprintManager: FingerprintManagerCompat = FingerprintManagerCompat.from(context)

    /**
     * Cancellation signal for fingerprint manager
     */
    private var cancellationSignal by Delegates.notNull<CancellationSignal>()

    /**
     * Does the device have a fingerprint scanner
     */
    fun isSupportOrDetectedFeature() = fingerprintManager.isHardwareDetected

    /**
     * Did user able to register at least 1 fingerprint.
     */
    val hasFingerprints
        get() = fingerprintManager.hasEnrolledFingerprints()

    /**
     * isAvailable and hasFingerprints test the SDK level first, so on older devices they return
     * false before any manager is constructed.
     */
    companion object {

        /**
         * Did device have fingerprint scanner.
         */
        @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.M)
        fun isAvailable(context: Context): Boolean =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && FingerprintManager(context).isSupportOrDetectedFeature()

        /**
         * Did user adds at least 1 fingerprint to device
         */
        @RequiresApi(Build.VERSION_CODES.M)
        fun hasFingerprints(context: Context): Boolean =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && FingerprintManager(context).hasFingerprints


        /**
         * Defines builder pattern to build [FingerprintDialog] which handles fingerprint authentication.
         */
        fun showDialog(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            build: FingerprintDialogBuilder.() -> Unit
        ): FingerprintDialog {
            // also(build) runs every setter on the builder before show registers the fragment
            // result listener and displays the dialog.
            return FingerprintDialogBuilder(fragmentManager, lifecycleOwner).also(build).show()
        }
    }

    /**
     * Launch of authentication by fingerprint.
     * Method returns [Flow] of [FingerprintAuthenticationResult], which you can collect to determine authentication result.
     * If authentication can't be initialized, Flow emits [FingerprintAuthenticationResult.InitializationFailed]
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @RequiresPermission(Manifest.permission.USE_FINGERPRINT)
    internal fun authenticateByFingerprint(): Flow<FingerprintAuthenticationResult> = callbackFlow {
        // Keystore errors raised while building the cipher, as well as errors from authenticate,
        // land in this catch, so the flow reports InitializationFailed instead of failing the
        // collector.
        try {
            // The cipher getter runs at this call, so the keystore lookup and any key generation
            // happen each time authentication starts; the new signal is stored before authenticate
            // runs, so cancel can reach it.
            fingerprintManager.authenticate(
                FingerprintManagerCompat.CryptoObject(cipher),
                0,
                CancellationSignal().also { cancellationSignal = it },
                FingerprintAuthenticationEmitter(this),
                null
            )
        } catch (t: Throwable) {
            Timber.e(t, "authentication failed")
            try {
                // The inner catch discards any error from sending; the flow still stays open in
                // awaitClose until the collector cancels it.
                trySend(FingerprintAuthenticationResult.InitializationFailed)
            } catch (t: Throwable) {
            }
        }

        // Keeps the callback flow alive for emissions from the emitter, and stops the scanner once
        // collection ends; the conflate after it means a slow collector sees only the latest
        // result.
        awaitClose {
            this@FingerprintManager.cancel()
        }
    }.conflate()

    /**
     * Cancellation of authentication process by fingerprint.
     */
    fun cancel() {
        // Until an authentication has started the delegate is unset and reading it throws
        // IllegalStateException. That is logged rather than thrown.
        try {
            cancellationSignal.cancel()
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    /**
     * Function to generate AES key
     */
    @SuppressLint("LongLogTag")
    private fun generateKey() {
        // The key requires user authentication and has no validity duration, so each use of it
        // must be authorized through the CryptoObject; errors here are only logged, and a missing
        // key then shows up later in the cipher getter.
        try {
            KeyGenerator
                .getInstance(KEY_GENERATOR_ALGORITHM, KEY_STORE_PROVIDER)
                .also {
                    it.init(
                        KeyGenParameterSpec.Builder(
                            KEY_STORE_ALIAS,
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                        )
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setUserAuthenticationRequired(true)
                            .setEncryptionPaddings("PKCS7Padding")
                            .build()
                    )
                    // The generated key is stored in the keystore under the alias; nothing is
                    // returned because the cipher getter reads it back with getKey.
                    it.generateKey()
                }

        } catch (e: NoSuchAlgorithmException) {
            Timber.e(e)
        } catch (e: NoSuchProviderException){
            Timber.e(e)
        } catch (e: InvalidAlgorithmParameterException) {
            Timber.e(e)
        } catch (e: CertificateException) {
            Timber.e(e)
        } catch (e: IOException) {
            Timber.e(e)
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * Get [Cipher] for fingerprint authentication
     */
    private val cipher: Cipher
        @RequiresApi(Build.VERSION_CODES.M)
        @SuppressLint("WrongConstant")
        @RequiresPermission(Manifest.permission.USE_FINGERPRINT)
        get() {
            // Each read creates a new Cipher and a freshly loaded keystore.
            return Cipher
                .getInstance(CIPHER_TRANSFORMATION)
                .also { cipher ->
                    val keyStore = loadedKeyStore
                    // A key is generated when the alias is absent, so an existing key is reused
                    // unless it has been permanently invalidated.
                    val keyStoreKeySize = keyStore.aliases().toList().find {
                        it == KEY_STORE_ALIAS
                    }
                    if (keyStoreKeySize == null) {
                        generateKey()
                    }
                    try {
                        // Initialising with the stored key is where
                        // KeyPermanentlyInvalidatedException appears, for example after new
                        // fingerprints are enrolled once the key exists.
                        cipher.init(Cipher.ENCRYPT_MODE, keyStore.getKey(KEY_STORE_ALIAS, null))
                    } catch (e: KeyPermanentlyInvalidatedException) {
                        // The entry is deleted first so generateKey can create a new key under the
                        // same alias; the retry happens once, and a second failure propagates to
                        // authenticateByFingerprint's catch.
                        keyStore.deleteEntry(KEY_STORE_ALIAS)
                        generateKey()
                        cipher.init(Cipher.ENCRYPT_MODE, keyStore.getKey(KEY_STORE_ALIAS, null))
                    }
                }
        }

    /**
     * Loaded keystore used for [cipher]
     */
    private val loadedKeyStore: KeyStore
        get() {
            // load(null) must run before the Android keystore can be queried, and every read
            // returns a newly loaded instance.
            return KeyStore
                .getInstance(KEY_STORE_PROVIDER)
                .also { keystore ->
                    keystore.load(null)
                }
        }
}
