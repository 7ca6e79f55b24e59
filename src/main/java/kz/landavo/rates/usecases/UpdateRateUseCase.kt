/*
 * Sends a rate change through the repository and maps the outcome to a sealed Result. The server's
 * BaseResponse is wrapped as Success without inspection, while exceptions are sorted into unknown
 * host, socket error or generic failure.
 */
package kz.landavo.rates.usecases

import java.net.SocketException
import java.net.UnknownHostException
import kz.landavo.rates.RatesRepository
import kz.landavo.rates.entity.BaseResponse
import kz.landavo.rates.entity.UpdateRateRequest

interface UpdateRateUseCase {

    suspend fun execute(updateRateRequest: UpdateRateRequest): Result

    class Default(private val repository: RatesRepository) : UpdateRateUseCase {

        override suspend fun execute(updateRateRequest: UpdateRateRequest): Result =
            try {
                val response = repository.updateRate(updateRateRequest)
                Result.Success(response)
            } catch (exception: RatesRepository.UnsuccessfulFetchException) {
                Result.Failure.Unknown(exception.message ?: exception.toString())
            } catch (exception: UnknownHostException) {
                Result.Failure.UnknownHost
            } catch (exception: SocketException) {
                // Every SocketException lands here, not only aborted connections.
                Result.Failure.SoftwareCausedConnectionAbort
            } catch (throwable: Throwable) {
                Result.Failure.Unknown(throwable.message ?: throwable.toString())
            }
    }

    sealed class Result {

        class Success(val data: BaseResponse) : Result()

        /**
         * Failure is sealed so that callers can match all failure kinds at once.
         */
        sealed class Failure : Result() {

            object UnknownHost : Failure()

            object SoftwareCausedConnectionAbort : Failure()

            class Unknown(val message: String) : Failure()
        }
    }
}
