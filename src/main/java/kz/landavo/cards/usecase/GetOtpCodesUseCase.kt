/*
 * Fetches OTP codes from the open-card repository and, on success, restarts a countdown of
 * OTP_CODE_COUNTDOWN steps whose values and end are published through two state flows. Each
 * execute call replaces the previous countdown job, so only one timer feeds the flows. Any
 * exception marks the timer finished and becomes a Failure carrying the exception's message.
 */
package kz.landavo.cards.usecase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect

import kz.landavo.cards.data.entity.OtpCodeResponse
import kz.landavo.cards.data.repository.CardsRepository
import kz.landavo.cards.data.repository.OpenCardRepository
import kz.landavo.cards.util.Util

interface GetOtpCodesUseCase {
    suspend fun execute(scope: CoroutineScope) : Result

    sealed class Result {
        class Success(val data: OtpCodeResponse) : Result()
        class Failure(val message: String) : Result()
    }

    val smsTimerCounter: Flow<Int>
    val isTimerFinished: Flow<Boolean>

    class Default @Inject constructor(
        private val repository: OpenCardRepository
    ) : GetOtpCodesUseCase {

        // Starts at OTP_CODE_COUNTDOWN, so collectors see the full value even before the first
        // execute call.
        override val smsTimerCounter = MutableStateFlow(OTP_CODE_COUNTDOWN)
        override val isTimerFinished = MutableStateFlow(false)
        // Holds the running countdown so that a later execute can cancel it before starting a new
        // one.
        private var timerJob: Job? = null

        override suspend fun execute(scope: CoroutineScope): Result {
            try {
                // Runs before any timer state changes, so a failed fetch leaves the counter at its
                // previous value.
                val response = repository.getOtpCodes()

                smsTimerCounter.emit(OTP_CODE_COUNTDOWN)
                timerJob?.cancel()
                isTimerFinished.emit(false)
                // The job is launched in the caller's scope, so cancelling that scope also stops
                // the countdown.
                timerJob = scope.launch {
                    Util.timer(OTP_CODE_COUNTDOWN).collect {
                        smsTimerCounter.emit(it)
                        // On the success path, only a timer value of exactly 0 sets the finished
                        // flag.
                        if (it == 0) {
                            isTimerFinished.emit(true)
                        }
                    }
                }

                return Result.Success(response)
            } catch (e: CardsRepository.UnsuccessfulFetchException) {
                isTimerFinished.emit(true)
                // If the message is null, toString() is used instead, which still gives a non-null
                // Failure text.
                return Result.Failure(e.message ?: e.toString())
            } catch (e: Throwable) {
                isTimerFinished.emit(true)
                return Result.Failure(e.message ?: e.toString())
            }
        }
    }
}

const val OTP_CODE_COUNTDOWN = 120
