/*
 * Asks the repository to create a loan debt reference in the given language. A thrown exception is
 * turned into a failure Result built from its message instead of reaching the caller.
 */
package kz.landavo.business.references.usecases

import kz.landavo.business.references.entity.BaseResponse
import kz.landavo.business.references.entity.Result
import kz.landavo.business.references.entity.toFailure
import kz.landavo.business.references.repository.ReferencesRepository

fun interface RequestReferenceUseCase {
    suspend fun execute(language: String): Result<BaseResponse>


    class Default(private val repository: ReferencesRepository) : RequestReferenceUseCase {

        override suspend fun execute(language: String): Result<BaseResponse> {
            return runCatching {
                // The language string goes to the repository as is. Nothing here checks or
                // normalizes it.
                repository.requestLoanDebtReference(language = language)
            }.getOrElse { throwable ->
                throwable.message.orEmpty().toFailure()
            }
        }
    }
}
