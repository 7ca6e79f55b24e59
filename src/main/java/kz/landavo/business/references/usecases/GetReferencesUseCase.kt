/*
 * Loads the whole reference list from the repository without arguments. Any exception during the
 * call is turned into a failure Result built from its message, with a missing message treated as
 * empty text.
 */
package kz.landavo.business.references.usecases

import kz.landavo.business.references.entity.ReferencesResponse
import kz.landavo.business.references.entity.Result
import kz.landavo.business.references.entity.toFailure
import kz.landavo.business.references.repository.ReferencesRepository

fun interface GetReferencesUseCase {
    suspend fun execute(): Result<ReferencesResponse>

    class Default(
        private val repository: ReferencesRepository
    ) : GetReferencesUseCase {
        override suspend fun execute(): Result<ReferencesResponse> {
            // The repository result passes through as is. The wrapping only decides what happens
            // when the call throws.
            return runCatching {
                repository.getReferences()
            }.getOrElse { throwable ->
                throwable.message.orEmpty().toFailure()
            }
        }
    }
}
