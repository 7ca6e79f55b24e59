/*
 * Saves a PIN through savePin with the database manager and files directory, then tells the
 * repository it was saved. Any Throwable becomes a Failure that holds a readable reason.
 */
package kz.landavo.pin.setup

import java.io.File
import kz.landavo.database.DatabaseManager
import kz.landavo.pin.data.PinRepository
import kz.landavo.pin.util.savePin

interface PinSaveUseCase {
    suspend fun execute(pinCode: String): Result

    sealed class Result {
        object Success : Result()
        class Failure(val reason: String) : Result()
    }

    class Default(
        private val repository: PinRepository,
        private val databaseManager: DatabaseManager,
        private val filesDir: File,
    ) : PinSaveUseCase {
        override suspend fun execute(pinCode: String): Result =
            try {
                savePin(pinCode, databaseManager, filesDir)
                // This runs only after savePin returns, so a failed save never marks the PIN as
                // saved.
                repository.onPinSaved()
                Result.Success
            } catch (exception: Throwable) {
                val reason = exception.message ?: exception.localizedMessage ?: exception.toString()
                Result.Failure(reason)
            }
    }
}
