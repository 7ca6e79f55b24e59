/*
 * Turns the repository's period fetch into a sealed Result, so callers can branch on data, absence
 * or error instead of catching exceptions.
 */
package kz.landavo.rates.usecases

import kz.landavo.rates.RatesRepository
import kz.landavo.rates.entity.Period

interface GetPeriodsUseCase {

    suspend fun execute(): Result

    class Default(private val repository: RatesRepository) : GetPeriodsUseCase {

        override suspend fun execute(): Result =
            try {
                val response = repository.getPeriods()
                // An empty list yields NoData, so Success always carries at least one period.
                if (response.periods.isEmpty()) {
                    Result.NoData
                } else {
                    Result.Success(response.periods)
                }
            } catch (exception: RatesRepository.UnsuccessfulFetchException) {
                // A null message falls back to toString, so the Error text is never null.
                Result.Error(exception.message ?: exception.toString())
            } catch (throwable: Throwable) {
                Result.Error(throwable.message ?: throwable.toString())
            }
    }

    sealed class Result {

        class Success(val periods: List<Period>) : Result()

        object NoData : Result()

        class Error(val message: String) : Result()
    }
}
