/*
 * Records that the temporary client is activated by saving the name of ClientTemporary.ACTIVATED
 * under the client_temporary preference key, so the stored value is the enum name as a string.
 */
package kz.landavo.account.reservation.usecases

import kz.landavo.account.reservation.repository.UserRepository
import kz.landavo.account.reservation.util.ClientTemporary

private const val CLIENT_TEMPORARY = "client_temporary"

interface SaveClientTemporaryActivatedUseCase {

    suspend fun execute()

    class Default(
        private val repository: UserRepository
    ) : SaveClientTemporaryActivatedUseCase {

        override suspend fun execute() {
            repository.saveToPreferences(CLIENT_TEMPORARY, ClientTemporary.ACTIVATED.name)
        }

    }

}
