/*
 * Requests an SMS code from the repository and, once the request succeeds, runs a sixty-second
 * countdown in the caller's scope. The countdown publishes the remaining time as "mm:ss" text, a
 * colour resource for the resend label and a finished flag through three state flows. execute puts
 * these flows into their running state before launching the countdown, and replaces any countdown
 * still in progress so only the latest one drives them. Any thrown error becomes a Failure
 * carrying its message and leaves the flows unchanged.
 */
package kz.landavo.account.reservation.usecases

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.entity.BaseResponse
import kz.landavo.account.reservation.repository.AccountReservationRepository
import kz.landavo.account.reservation.util.Util

private const val MILLISECONDS_IN_SECONDS = 1000L
private const val SMS_COUNTDOWN = 60
const val TIMER_COUNTER_DEFAULT_VALUE = "00:00"

interface SendSmsCodeUseCase {
    suspend fun execute(phone: String, verifyType: String, scope: CoroutineScope): Result

    val smsTimerCounter: MutableStateFlow<String>
    val sendCodeAgainTextColor: MutableStateFlow<Int>
    val isTimerFinished: MutableStateFlow<Boolean>

    sealed class Result {
        class Success(val data: BaseResponse) : Result()
        class Failure(val message: String) : Result()
    }

    class Default(
        private val repository: AccountReservationRepository
    ) : SendSmsCodeUseCase {
        /**
         * Holds the countdown from the last successful call so that a repeat call can cancel it.
         */
        private var timerJob: Job? = null
        private val simpleDateFormatOne = "mm:ss"
        /**
         * The UTC zone keeps the device offset from shifting the minutes, so a millisecond count
         * formats as elapsed time: 60 * 1000 ms gives "01:00" and 5000 ms gives "00:05".
         */
        val timeFormat = SimpleDateFormat(simpleDateFormatOne, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        override val smsTimerCounter = MutableStateFlow(TIMER_COUNTER_DEFAULT_VALUE)
        override val sendCodeAgainTextColor = MutableStateFlow(R.color.dark_mint)
        override val isTimerFinished = MutableStateFlow(false)

        override suspend fun execute(
            phone: String,
            verifyType: String,
            scope: CoroutineScope,
        ): Result {
            return try {
                // This runs first, so a failed request throws before any flow or the timer is
                // touched.
                val response = repository.sendSmsCode(phone, verifyType)
                smsTimerCounter.emit(
                    timeFormat.format(
                        Date(SMS_COUNTDOWN * MILLISECONDS_IN_SECONDS)
                    )
                )
                sendCodeAgainTextColor.emit(R.color.cool_gray3)
                isTimerFinished.emit(false)
                // Cancelling before relaunching stops two countdowns from writing to the same
                // flows.
                timerJob?.cancel()
                timerJob =
                    scope.launch {
                        Util.timer(SMS_COUNTDOWN)
                            .collect {
                                smsTimerCounter.emit(
                                    timeFormat.format(
                                        Date(it * MILLISECONDS_IN_SECONDS)
                                    ).toString()
                                )
                                // Zero marks the end, so the finished flag and the colour go back
                                // to the values the flows start with.
                                if (it == 0) {
                                    isTimerFinished.emit(true)
                                    sendCodeAgainTextColor.emit(R.color.dark_mint)
                                }
                            }
                    }
                Result.Success(response)
            } catch (e: AccountReservationRepository.UnsuccessfulFetchException) {
                // Both handlers build the same Failure and fall back to toString when the
                // exception has no message.
                Result.Failure(e.message ?: e.toString())
            } catch (throwable: Throwable) {
                Result.Failure(throwable.message ?: throwable.toString())
            }
        }
    }
}
