/*
 * Fetches card issue statement data for an id through a CardIssueStatementApi created by Retrofit
 * and returns every outcome as a Result instead of throwing. A response flagged successful yields
 * its orders, and one flagged unsuccessful yields its reason. Thrown exceptions are sorted by type
 * into timeout, HTTP error, unknown host or a catch-all.
 */
package bcc.sapphire.screens.categories.menu.statements.card.issue

import bcc.sapphire.network.response.Order
import bcc.sapphire.network.service.CardIssueStatementApi

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException
import retrofit2.Retrofit

interface GetStatementDataUseCase {

    /**
     * Outcome of the request for the card issue statement data
     */
    sealed class Result {

        class Success(val date: List<Order>) : Result()

        sealed class Failure : Result() {

            class ServerFailure(val message: String) : Failure()

            object Timeout : Failure()

            class WrongDataEntered(val message: String) : Failure()

            object ConnectionFailure : Failure()

            class Unknown(val message: String) : Failure()
        }
    }

    suspend fun execute(id: Int): Result

    class Default(retrofit: Retrofit) : GetStatementDataUseCase {

        /**
         * Created on the first execute call, then reused.
         */
        private val api by lazy { retrofit.create(CardIssueStatementApi::class.java) }

        override suspend fun execute(id: Int): Result {
            return try {

                val response = api.getStatementData(id = id)

                // The body's success flag decides the outcome, so a response that arrives but is
                // flagged unsuccessful becomes a ServerFailure.
                if (response.success) {
                    Result.Success(response.orders)
                } else {
                    Result.Failure.ServerFailure(response.reason)
                }
            } catch (e: SocketTimeoutException) {
                Result.Failure.Timeout
            } catch (e: HttpException) {
                // Uses the HTTP status message, or the exception's text if that is null.
                Result.Failure.WrongDataEntered(e.message() ?: "$e")
            } catch (e: UnknownHostException) {
                Result.Failure.ConnectionFailure
            } catch (e: Throwable) {
                Result.Failure.Unknown(e.message ?: "$e")
            }
        }
    }
}
