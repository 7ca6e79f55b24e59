/*
 * Wipes stored authentication on the IO dispatcher. execute sets the don't-request-auth flag,
 * clears the repository's local data and then deletes the secure database, in that order, and
 * returns nothing.
 */
package kz.landavo.pin.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kz.landavo.database.DatabaseManager
import kz.landavo.database.setDontRequestAuth
import kz.landavo.pin.data.PinRepository

interface ClearAuthenticationDataUseCase {
    suspend fun execute()

    class Default(
        private val repository: PinRepository,
        private val databaseManager: DatabaseManager
    ) : ClearAuthenticationDataUseCase {
        override suspend fun execute(): Unit = withContext(Dispatchers.IO) {
            setDontRequestAuth(true)
            repository.clearLocalData()
            databaseManager.secure().delete()
        }
    }
}
