/*
 * Polls the repository for currency rates every five seconds and emits each poll as a flow Result,
 * marking every rate as increased, decreased or unchanged against the previous poll. Raw keys are
 * kept only if they hold a buy or sell token, and are mapped to an upper-cased pair name and an
 * operation type. The previous list lives on the Default instance between polls. Any exception
 * ends the loop with one Failure.
 */
package bcc.sapphire.screens.introduction.info.currency_converter

import bcc.sapphire.screens.introduction.info.currency_converter.entity.ChangeState
import bcc.sapphire.screens.introduction.info.currency_converter.entity.OperationType
import bcc.sapphire.screens.introduction.info.currency_converter.entity.Rate
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Pause between polls, in milliseconds.
 */
private const val CURRENCY_REFRESH_RATE = 5_000L

const val DASH = "-"

private const val UNDERSCORE = "_"

interface CurrencyConverterUseCase{

    suspend fun execute(): Flow<Result>

    class Default(private val repository: CurrencyConverterRepository) : CurrencyConverterUseCase {

        // Null until the first poll, so the first emission has every state NONE; kept across calls
        // on the same instance.
        private var oldCourse: List<Rate>? = null
        private var isPlatformWorkStopped = false

        override suspend fun execute(): Flow<Result> = flow {
            try {
                // Poll the rates until the platform work is stopped
                while (!isPlatformWorkStopped) {
                    val currencyRates: List<Rate> = repository
                        .getCurrencyRate()
                        .course
                        .first()
                        .filterKeys {
                            // Token matching is a substring test anywhere in the key.
                            it.contains(OperationType.BUY.value) || it.contains(OperationType.SELL.value)
                        }
                        .map {
                            Rate(
                                currencyPair = toCurrencyPair(it.key),
                                course = it.value.toDouble(),
                                type = getOperationType(it.key),
                                state = ChangeState.NONE,
                            )
                        }
                        .filter { it.currencyPair.isNotEmpty() }
                    if (oldCourse == null) {
                        emit(Result.Success(currencyRates))
                    } else {
                        // Pairs rates by index, not by currency pair, and drops entries beyond the
                        // shorter list; e.g. old 1.10 and new 1.12 at the same index give
                        // INCREASE.
                        val changesCourse = oldCourse!!.zip(currencyRates) { old, new ->
                            when {
                                old.course > new.course -> new.copy(state = ChangeState.DECREASE)
                                old.course < new.course -> new.copy(state = ChangeState.INCREASE)
                                else -> new.copy(state = ChangeState.NONE)
                            }
                        }
                        emit(Result.Success(changesCourse))
                    }
                    // Stores the plain list, not the annotated one, so the next poll compares raw
                    // courses.
                    oldCourse = currencyRates
                    delay(CURRENCY_REFRESH_RATE)
                }
            } catch (e: CurrencyConverterRepository.UnsuccessfulFetchException) {
                // Falls back to toString when the exception has no message.
                emit(Result.Failure(e.message ?: e.toString()))
            } catch (e: Throwable) {
                emit(Result.Failure(e.message ?: e.toString()))
            }
        }

        // Replaces the underscore-wrapped token with a dash; the buy branch wins if a key holds
        // both tokens.
        private fun toCurrencyPair(raw: String): String = when {
            raw.contains(OperationType.BUY.value) -> {
                raw
                    .replace("${UNDERSCORE}${OperationType.BUY.value}${UNDERSCORE}", DASH)
                    .uppercase(Locale.ROOT)
            }
            raw.contains(OperationType.SELL.value) -> {
                raw
                    .replace("${UNDERSCORE}${OperationType.SELL.value}${UNDERSCORE}", DASH)
                    .uppercase(Locale.ROOT)
            }
            else -> { "" }
        }

        // Any key without the buy token counts as SELL.
        private fun getOperationType(raw: String): OperationType = when {
            raw.contains(OperationType.BUY.value) -> OperationType.BUY
            else -> OperationType.SELL
        }

    }



    sealed class Result {

        class Success(val course: List<Rate>) : Result()

        class Failure(val message: String) : Result()

    }

}
