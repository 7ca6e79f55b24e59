/*
 * Passes an account, date range and currency to CardsRepository.getStatement and returns the
 * response's statement list as Success. Any thrown exception becomes a Failure with its message.
 * Nothing is kept between calls.
 */
package kz.landavo.cards.usecase

import javax.inject.Inject

import kz.landavo.cards.data.entity.Statement
import kz.landavo.cards.data.repository.CardsRepository

interface GetStatementUseCase {

    suspend fun execute(
        idn: String,
        account: String,
        dateFrom: String,
        dateTo: String,
        currency: String,
    ): GetStatementUseCase.Result

    sealed class Result {
        class Success(val data: List<Statement>) : GetStatementUseCase.Result()
        class Failure(val message: String) : GetStatementUseCase.Result()
    }

    class Default @Inject constructor(
        private val cardsRepository: CardsRepository,
    ) : GetStatementUseCase {

        override suspend fun execute(
            idn: String,
            account: String,
            dateFrom: String,
            dateTo: String,
            currency: String,
        ) : GetStatementUseCase.Result {


            try {
                // Arguments are forwarded unchanged and in the same order, and the date strings
                // are not checked here.
                val response = cardsRepository.getStatement(idn, account, dateFrom, dateTo, currency)
                // Only the statement list is kept from the response.
                val statement = response.statement
                return GetStatementUseCase.Result.Success(statement)
            } catch (e: CardsRepository.UnsuccessfulFetchException) {
                // This branch gives the same Failure as the general Throwable branch below.
                return GetStatementUseCase.Result.Failure(e.message ?: e.toString())
            } catch (e: Throwable) {
                return GetStatementUseCase.Result.Failure(e.message ?: e.toString())
            }
        }
    }
}
