/*
 * Sends an SMS code and a PIN code for the card given by idn to SettingsRepository.setPinCode. It
 * turns the repository's response, or any error it throws, into a Result.
 */
package kz.landavo.cards.usecase

import javax.inject.Inject
import kz.landavo.cards.data.entity.BaseResponse
import kz.landavo.cards.data.repository.CardsRepository
import kz.landavo.cards.data.repository.SettingsRepository

interface SetPinCodeUseCase {

    suspend fun execute(smsCode: String, idn: String, pinCode: String): Result

    sealed class Result {
        class Success(val data: BaseResponse): Result()
        class Failure(val message: String): Result()
    }

    class Default @Inject constructor(
        private val repository: SettingsRepository
    ): SetPinCodeUseCase {

        /**
         * The three strings are passed to the repository in the same order and are not inspected
         * here.
         */
        override suspend fun execute(smsCode: String, idn: String, pinCode: String): Result = try {
            Result.Success(repository.setPinCode(smsCode, idn, pinCode))
        } catch (e: CardsRepository.UnsuccessfulFetchException) {
            Result.Failure(e.message ?: e.toString())
        } catch (e: Throwable) {
            Result.Failure(e.message ?: e.toString())
        }
    }
}
