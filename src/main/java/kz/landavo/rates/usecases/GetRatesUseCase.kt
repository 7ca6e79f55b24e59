/*
 * Fetches rates from the repository and reports them as Success, as NoData for an empty list, or
 * as Error for any thrown exception.
 */
package kz.landavo.rates.usecases

import kz.landavo.rates.RatesRepository
import kz.landavo.rates.entity.Rate

interface GetRatesUseCase {

    suspend fun execute(): Result

    class Default(private val repository: RatesRepository) : GetRatesUseCase {

        override suspend fun execute(): Result =
            try {
                val response = repository.getRates()
                // Success is only built from a non-empty list.
                if (response.rates.isEmpty()) {
                    Result.NoData
                } else {
                    Result.Success(response.rates)
                }
            } catch (exception: RatesRepository.UnsuccessfulFetchException) {
                Result.Error(exception.message ?: exception.toString())
            } catch (throwable: Throwable) {
                // Any other Throwable is caught here too, and its message, or else its toString,
                // becomes the Error text.
                Result.Error(throwable.message ?: throwable.toString())
            }
    }

    sealed class Result {

        class Success(val rates: List<Rate>) : Result()

        object NoData : Result()

        class Error(val message: String) : Result()
    }
}
