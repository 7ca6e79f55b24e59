/*
 * Unlocks the stored token for fingerprint login. execute reads the encrypted token from the
 * repository and the PIN through readPin, then returns the decrypted token along with that PIN, or
 * a Failure carrying the exception message.
 */
package kz.landavo.pin.login

import java.io.File
import kz.landavo.database.DatabaseManager
import kz.landavo.pin.data.PinRepository
import kz.landavo.pin.util.decrypt
import kz.landavo.pin.util.readPin

interface FingerprintAuthenticationUseCase {
    suspend fun execute(): Result

    sealed class Result {
        class Success(val token: String, val pin: String) : Result()
        class Failure(val message: String) : Result()
    }

    class Default(
        private val repository: PinRepository,
        private val databaseManager: DatabaseManager,
        private val filesDir: File
    ) : FingerprintAuthenticationUseCase {
        /**
         * No dispatcher switch happens here, so the reads and the decryption run on the caller's
         * context.
         */
        override suspend fun execute(): Result = try {
            val token = repository.token
            val pin = readPin(databaseManager, filesDir)
            Result.Success(decrypt(token, pin), pin)
        } catch (throwable: Throwable) {
            Result.Failure(throwable.message.orEmpty())
        }
    }
}
