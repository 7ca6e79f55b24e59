/*
 * Requests an SMS through the open-card repository and, on success, runs a countdown from
 * SMS_COUNTDOWN in the caller's scope, publishing each tick and a finished flag through two state
 * flows. Repeated calls on one Default instance share these flows, and each successful request
 * cancels the previous countdown. Errors of any kind become Failure.
 */
package kz.landavo.cards.usecase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import kz.landavo.cards.data.entity.BaseResponse
import kz.landavo.cards.data.repository.CardsRepository
import kz.landavo.cards.data.repository.OpenCardRepository
import kz.landavo.cards.util.Util

const val SMS_COUNTDOWN = 60

interface RequestSmsUseCase {

   val smsTimerCounter: Flow<Int>
   val isTimerFinished: Flow<Boolean>

   suspend fun execute(scope: CoroutineScope): Result

   class Default @Inject constructor(
      private val repository: OpenCardRepository,
      ) : RequestSmsUseCase {

      override val smsTimerCounter = MutableStateFlow(SMS_COUNTDOWN)

      override val isTimerFinished = MutableStateFlow(false)
      /**
       * Holds the countdown of the last successful request; it stays null until the first success.
       */
      private var timerJob: Job? = null

      override suspend fun execute(scope: CoroutineScope): Result = try {
         val response = repository.requestSms()
         // The resets happen only after requestSms returns, so a failed request leaves a running
         // countdown untouched.
         smsTimerCounter.emit(SMS_COUNTDOWN)
         timerJob?.cancel()
         isTimerFinished.emit(false)
         timerJob = scope.launch {
            Util.timer(SMS_COUNTDOWN).collect {
               smsTimerCounter.emit(it)
               // The flag is set only when the timer emits exactly 0.
               if (it == 0) isTimerFinished.emit(true)
            }
         }
         Result.Success(response)
      } catch (e: CardsRepository.UnsuccessfulFetchException) {
         Result.Failure(e.message ?: e.toString())
      } catch (e: Throwable) {
         Result.Failure(e.message ?: e.toString())
      }
   }

   sealed class Result {
      class Success(val data: BaseResponse) : Result()
      class Failure(val message: String) : Result()
   }
}
