/*
 * Asks the repository to delete the reference with the given id. If the repository call throws,
 * the exception's message is turned into a failure Result instead of the exception reaching the
 * caller.
 */
package kz.landavo.business.references.usecases

import kz.landavo.business.references.entity.BaseResponse
import kz.landavo.business.references.entity.Result
import kz.landavo.business.references.entity.toFailure
import kz.landavo.business.references.repository.ReferencesRepository

fun interface DeleteReferenceUseCase {
    suspend fun execute(referenceId: String): Result<BaseResponse>


    class Default(private val repository: ReferencesRepository) : DeleteReferenceUseCase {

        override suspend fun execute(referenceId: String): Result<BaseResponse> {
            // runCatching catches any Throwable from the call. orEmpty makes a null message an
            // empty string, so toFailure still gets text.
            return runCatching {
                repository.deleteReference(referenceId = referenceId)
            }.getOrElse { throwable ->
                throwable.message.orEmpty().toFailure()
            }
        }
    }
}
