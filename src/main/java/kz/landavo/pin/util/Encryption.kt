/*
 * Stores and restores a PIN in the Secure table, choosing the scheme by API level. On API 23 and
 * above, savePin encrypts with an RSA key pair kept as serialized objects in two files under
 * filesDir, created on first use. Below that, it uses AES with a key derived from the PIN itself
 * through SHA-256. The readPin overloads fetch the row through an RxJava source on a new thread,
 * observe on the main thread and bridge the result into a suspending call.
 */
package kz.landavo.pin.util

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.util.Base64

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import kz.landavo.database.DatabaseManager
import kz.landavo.database.entity.Secure

/**
 * Encrypt data.
 *
 * @param data     String to encrypt.
 * @param password String password for generate key to encrypt data.
 * @return String encrypted data in Base64 format.
 */
fun encrypt(data: String, password: String): String {
    // A SHA-256 digest is always 32 bytes, so the key has AES-256 size on every API level.
    val key = generateKey(password)
    // From API 26 the AES_256 transformation is used, and AES below that; decrypt repeats the same
    // check so both sides agree.
    val cipher = Cipher.getInstance(onMinApiLevel(Build.VERSION_CODES.O) { AES_256 } ?: AES)
    cipher.init(Cipher.ENCRYPT_MODE, key)
    return Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.DEFAULT)
}


/**
 * Decrypt data.
 *
 * @param data     String to decrypt.
 * @param password String password for generate key to decrypt data.
 * @return String decrypted data.
 */
fun decrypt(data: String, password: String): String {
    val key = generateKey(password)
    val cipher = Cipher.getInstance(onMinApiLevel(Build.VERSION_CODES.O) { AES_256 } ?: AES)
    cipher.init(Cipher.DECRYPT_MODE, key)
    // Kotlin's toByteArray in encrypt defaults to UTF-8, matching this decode; a wrong password
    // usually makes doFinal throw on bad padding.
    return cipher.doFinal(Base64.decode(data, Base64.DEFAULT)).toString(Charsets.UTF_8)
}


/**
 * The id is fixed at 1, so every save writes the same row id.
 */
@SuppressLint("CheckResult")
suspend fun savePin(pinCode: String, databaseManager: DatabaseManager, filesDir: File): Unit =
    suspendCancellableCoroutine { coroutine ->
        val secure = Secure().apply {
            id = 1
            // Below API 23, onMinApiLevel returns null and the PIN is AES-encrypted with itself as
            // password, so reading it back then needs the PIN.
            key = onMinApiLevel(Build.VERSION_CODES.M) {
                encryptRsa(pinCode, filesDir)
            } ?: encrypt(pinCode, pinCode)
        }
        // Insert failures reach the caller as the coroutine's exception.
        try {
            databaseManager.secure().insert(secure)
            coroutine.resume(Unit)
        } catch (t: Throwable) {
            coroutine.resumeWithException(t)
        }
    }

/**
 * Returns the RSA-decrypted PIN; below API 23 it raises IllegalStateException, since that PIN can
 * only be read with its password.
 */
@SuppressLint("CheckResult")
suspend fun readPin(databaseManager: DatabaseManager, filesDir: File): String {
    return suspendCancellableCoroutine { coroutine ->
        databaseManager.secure()
            .getPin()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { secret ->
                val decryptedPin = onMinApiLevel(Build.VERSION_CODES.M) {
                    decryptRsa(secret.key, filesDir)
                } ?: throw IllegalStateException("PIN requires a password on this API level")
                coroutine.resume(decryptedPin)
            }.doOnError { coroutine.resumeWithException(it) }.subscribe()
    }
}

/**
 * Below API 23 it decrypts with the given pin as AES password, matching savePin's fallback;
 * decryption errors resume the coroutine with the exception.
 */
@SuppressLint("CheckResult")
suspend fun readPin(databaseManager: DatabaseManager, pin: String, filesDir: File): String {
    return suspendCancellableCoroutine { coroutine ->
        databaseManager.secure()
            .getPin()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { secret ->
                try {
                    val decryptedPin = onMinApiLevel(Build.VERSION_CODES.M) {
                        decryptRsa(secret.key, filesDir)
                    } ?: decrypt(secret.key, pin)
                    coroutine.resume(decryptedPin)
                } catch (t: Throwable) {
                    coroutine.resumeWithException(t)
                }
            }.doOnError { coroutine.resumeWithException(it) }.subscribe()
    }
}

/**
 * Runs the block only when SDK_INT is at least apiLevel, else returns null so callers chain ?: for
 * the fallback; a block returning null also triggers that fallback.
 */
private inline fun <T> onMinApiLevel(apiLevel: Int, onSuccess: () -> T): T? {
    return if (Build.VERSION.SDK_INT >= apiLevel) onSuccess() else null
}

/**
 * The same password always yields the same key, which is how decrypt recovers what encrypt
 * produced.
 */
private fun generateKey(password: String): SecretKeySpec {
    val digest = MessageDigest.getInstance(SHA)
    digest.update(password.toByteArray())
    return SecretKeySpec(
        digest.digest(),
        onMinApiLevel(Build.VERSION_CODES.O) { AES_256 } ?: AES)
}

@SuppressLint("GetInstance")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
@Throws(Exception::class)
private fun encryptRsa(data: String, filesDir: File): String {
    generateRsaKeyIfNotExists(filesDir)
    var key: PublicKey? = null
    File(filesDir, FILE_NAME_KEY_PUBLIC).also {
        ObjectInputStream(FileInputStream(it)).apply {
            key = readObject() as PublicKey
            close()
        }
    }
    val cipher = Cipher.getInstance(RSA)
    cipher.init(Cipher.ENCRYPT_MODE, key)
    return Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.DEFAULT)
}

@SuppressLint("GetInstance")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
@Throws(Exception::class)
private fun decryptRsa(data: String, filesDir: File): String {
    // Below API 21 the data is returned unchanged, not decrypted.
    return onMinApiLevel(Build.VERSION_CODES.LOLLIPOP) {
        generateRsaKeyIfNotExists(filesDir)
        var key: PrivateKey? = null
        File(filesDir, FILE_NAME_KEY_PRIVATE).also {
            ObjectInputStream(FileInputStream(it)).apply {
                key = readObject() as PrivateKey
                close()
            }
        }
        val cipher = Cipher.getInstance(RSA)
        cipher.init(Cipher.DECRYPT_MODE, key)
        cipher.doFinal(Base64.decode(data, Base64.DEFAULT)).toString(Charsets.UTF_8)
    } ?: data
}

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
private fun generateRsaKeyIfNotExists(filesDir: File) {
    val prKeyFile = File(filesDir, FILE_NAME_KEY_PRIVATE)
    val pbKeyFile = File(filesDir, FILE_NAME_KEY_PUBLIC)
    // The pair is kept only when both files exist; otherwise a new pair overwrites both, and data
    // encrypted with the old public key can no longer be decrypted.
    if (prKeyFile.exists() && pbKeyFile.exists()) return

    KeyPairGenerator.getInstance(RSA).run {
        initialize(RSA_KEY_SIZE)
        generateKeyPair().also {
            // createNewFile does nothing if the file exists, and FileOutputStream then truncates
            // it.
            prKeyFile.createNewFile()
            ObjectOutputStream(FileOutputStream(prKeyFile)).apply {
                writeObject(it.private)
                flush()
                close()
            }
            pbKeyFile.createNewFile()
            ObjectOutputStream(FileOutputStream(pbKeyFile)).apply {
                writeObject(it.public)
                flush()
                close()
            }
        }
    }
}

/**
 * Renaming either file makes stored keys unreachable and forces a new pair.
 */
private const val FILE_NAME_KEY_PRIVATE = "bcc.sapphire.pr.key"

private const val FILE_NAME_KEY_PUBLIC = "bcc.sapphire.pb.key"

private const val RSA_KEY_SIZE = 2048

private const val RSA = "RSA"

private const val AES = "AES/ECB/PKCS5Padding"

/**
 * With the 32-byte SHA-256 key, both transformation names run AES with a 256-bit key.
 */
private const val AES_256 = "AES_256/ECB/PKCS5Padding"

private const val SHA = "SHA-256"
