/*
 * Sends a collection statement, named by a string id and confirmed with an OTP code, through the
 * repository and returns a sealed Result instead of throwing.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases

import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.repository.MyStatementConnectCollectionRepository

interface SendCollectionStatementUseCase {
    suspend fun execute(id: String, otpCode: String): Result

    class Default(private val repository: MyStatementConnectCollectionRepository) :
        SendCollectionStatementUseCase {
        /**
         * Both arguments pass to the repository unchanged, with no empty or format check here, so
         * an empty otpCode still reaches the repository and any exception it throws returns as
         * Failure.
         */
        override suspend fun execute(id: String, otpCode: String): Result {
            return try {
                Result.Success(repository.sendCollection(id, otpCode))
            } catch (e: MyStatementConnectCollectionRepository.UnsuccessfulFetchException) {
                Result.Failure(e.message ?: e.toString())
            } catch (e: Throwable) {
                Result.Failure(e.message ?: e.toString())
            }
        }
    }

    sealed class Result {
        class Success(val data: BaseResponse) : Result()
        class Failure(val message: String) : Result()
    }
}
