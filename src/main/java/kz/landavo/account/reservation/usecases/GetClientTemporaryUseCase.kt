/*
 * Reads the stored client temporary status from preferences and maps it to a ClientTemporary
 * constant, with ACTIVATED used when nothing is stored.
 */
package kz.landavo.account.reservation.usecases

import kz.landavo.account.reservation.repository.UserRepository
import kz.landavo.account.reservation.util.ClientTemporary

interface GetClientTemporaryUseCase {

    fun execute(): ClientTemporary

    class Default(
        private val repository: UserRepository
    ) : GetClientTemporaryUseCase {

        override fun execute(): ClientTemporary {
            // valueOf throws IllegalArgumentException if the stored string matches no constant
            // name, and this method does not catch it.
            return ClientTemporary.valueOf(
                repository.getStringFromPreferences(
                    key = CLIENT_TEMPORARY,
                    defaultValue = ClientTemporary.ACTIVATED.name
                ) ?: ClientTemporary.ACTIVATED.name
            )
        }
    }
}

private const val CLIENT_TEMPORARY = "client_temporary"
