/*
 * Fetches the file for one reference id through the repository. It uses the same pattern as the
 * delete use case: the repository's Result is returned as is, and a thrown exception becomes a
 * failure built from its message.
 */
package kz.landavo.business.references.usecases

import kz.landavo.business.references.entity.ReferenceFileResponse
import kz.landavo.business.references.entity.Result
import kz.landavo.business.references.entity.toFailure
import kz.landavo.business.references.repository.ReferencesRepository

fun interface DownloadReferenceUseCase {
    suspend fun execute(referenceId: String): Result<ReferenceFileResponse>
    class Default(private val repository: ReferencesRepository) : DownloadReferenceUseCase {

        override suspend fun execute(referenceId: String): Result<ReferenceFileResponse> {
            // On success this is the repository's own Result. On error, getOrElse supplies the
            // failure, so neither path throws to the caller.
            return runCatching {
                repository.downloadReference(referenceId = referenceId)
            }.getOrElse { throwable ->
                throwable.message.orEmpty().toFailure()
            }
        }
    }
}
