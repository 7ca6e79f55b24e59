/*
 * Checks an entered PIN on the IO dispatcher and, on a match, decrypts the stored token with it,
 * mapping every outcome to a Result.
 */
package kz.landavo.pin.login

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kz.landavo.database.DatabaseManager
import kz.landavo.pin.data.PinRepository
import kz.landavo.pin.util.decrypt
import kz.landavo.pin.util.readPin

interface PinCheckerUseCase {
    suspend fun execute(pinCode: String): Result

    sealed class Result {
        class Success(val token: String): Result()
        sealed class Failure: Result() {
            object WrongPinEntered : Failure()
            object TokenNotFound : Failure()
            class Other(val message: String) : Failure()
        }
    }

    class Default(
        private val repository: PinRepository,
        private val databaseManager: DatabaseManager,
        private val filesDir: File
    ) : PinCheckerUseCase {

        override suspend fun execute(pinCode: String): Result = withContext(Dispatchers.IO) {
            try {
                val token = repository.token
                // An empty stored token returns TokenNotFound before the PIN is read at all.
                if (token.isEmpty()) return@withContext Result.Failure.TokenNotFound
                // The PIN read back is compared with the entered one; only an exact match decrypts
                // the token, and anything else is WrongPinEntered.
                if (readPin(databaseManager, pinCode, filesDir) == pinCode)
                    Result.Success(decrypt(token, pinCode))
                else
                    Result.Failure.WrongPinEntered
            } catch (t: Throwable) {
                // Any exception, including one from decrypt, becomes Other with its message, or an
                // empty string when the message is null.
                Result.Failure.Other(t.message.orEmpty())
            }
        }
    }
}
