/*
 * Obtains a document number from OpenContributionRepository and reports it as Success, turning any
 * thrown error into a Failure with a readable message.
 */
package com.example.opencontribution.usecases

import com.example.opencontribution.OpenContributionRepository
import com.example.opencontribution.data.remote.entity.DocumentNumber

interface GetDocumentNumberUseCase {

    suspend fun execute(): Result

    sealed class Result {

        class Success(val document: DocumentNumber) : Result()

        class Failure(val message: String) : Result()
    }

    class Default(
        private val repository: OpenContributionRepository
    ) : GetDocumentNumberUseCase {

        /**
         * Takes no input, so every call goes straight to the repository, and nothing is cached
         * here.
         */
        override suspend fun execute(): Result {
            return try {
                val number = repository.getDocumentNumber()
                Result.Success(number)
            } catch (error: OpenContributionRepository.UnsuccesfulFetchException) {
                // Both branches build the message the same way: the exception message, or
                // toString() when that message is null.
                val errorMessage = error.message ?: error.toString()
                Result.Failure(errorMessage)
            } catch (error: Throwable) {
                val message = error.message ?: error.toString()
                Result.Failure(message)
            }
        }
    }
}
