/*
 * Deletes the requests with the given ids through the repository. Any Throwable that escapes the
 * repository becomes a failure carrying its localized message, or an empty message when it has
 * none.
 */
package bcc.sapphire.screens.categories.menu.statements.my_requests

import bcc.sapphire.network.response.BaseResponse
import javax.inject.Inject
import kz.landavo.business.references.entity.Result
import kz.landavo.business.references.entity.toFailure

interface DeleteMyRequestsUseCase {

    suspend fun execute(idList: List<Int>): Result<BaseResponse>

    class Default @Inject constructor(
        private val repository: MyRequestsRepository,
    ) : DeleteMyRequestsUseCase {

        override suspend fun execute(idList: List<Int>) = try {
            repository.deleteMyRequests(idList)
        } catch (error: Throwable) {
            // Catching Throwable means exceptions the repository does not map itself still come
            // back as a Result instead of propagating.
            error.localizedMessage.orEmpty().toFailure()
        }
    }
}
