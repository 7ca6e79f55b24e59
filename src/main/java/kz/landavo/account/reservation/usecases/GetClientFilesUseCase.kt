/*
 * Wraps the repository's client file list lookups in a Success or Failure result, so callers never
 * receive an exception from them. The overloads differ only by the document type filter, and
 * byClient defaults to 0 without docType and to 1 with it.
 */
package kz.landavo.account.reservation.usecases

import kz.landavo.account.reservation.entity.FilesResponse
import kz.landavo.account.reservation.repository.FileRepository

interface GetClientFilesUseCase {

    suspend fun execute(
        byClient: Int = 0
    ): Result

    suspend fun execute(
        byClient: Int = 1,
        docType: String
    ): Result

    sealed class Result {
        class Success(val data: FilesResponse) : Result()
        class Failure(val message: String) : Result()
    }

    class Default(
        private val repository: FileRepository
    ) : GetClientFilesUseCase {

        override suspend fun execute(byClient: Int) = try {
            Result.Success(repository.getClientFileList(byClient))
        } catch (e: Throwable) {
            // If the exception has no message, its toString text is used, so Failure always
            // carries a non-null string.
            Result.Failure(e.message ?: e.toString())
        }

        override suspend fun execute(byClient: Int, docType: String)= try {
            Result.Success(repository.getClientFileList(byClient, docType))
        } catch (e: Throwable) {
            Result.Failure(e.message ?: e.toString())
        }
    }
}
