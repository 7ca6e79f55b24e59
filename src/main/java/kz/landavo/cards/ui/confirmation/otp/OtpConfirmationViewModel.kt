/*
 * Drives a two-cell OTP confirmation screen for a card release request, with `cardId` read from
 * saved state. `init` mirrors the use case's timer flows into local state flows and derives fill
 * flags from the two inputs. It then requests the first codes, and requests again each time the
 * counter reaches 0. A `confirm` emission joins `checkId` and both cells into one string and
 * submits it, reporting the outcome through `error` or `submittingApplicationSuccess`. `isLoading`
 * is raised around both the code request and the submission.
 */
package kz.landavo.cards.ui.confirmation.otp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kz.landavo.cards.usecase.GetOtpCodesUseCase
import kz.landavo.cards.usecase.SubmitCardReleaseApplicationUseCase

/**
 * Inputs are typed as `FlowCollector`, so the view can only emit into them, while state is exposed
 * as read-only `Flow`.
 */
interface OtpConfirmationViewModel {

    val cell1Value: FlowCollector<String>
    val cell2Value: FlowCollector<String>
    val isLoading: Flow<Boolean>
    val isCell1Filled: Flow<Boolean>
    val isCell2Filled: Flow<Boolean>
    val otpCodeTimerCounter: Flow<Int>
    val isTimerFinished: Flow<Boolean>
    val isButtonEnabled: Flow<Boolean>
    val cell1Number: Flow<String?>
    val cell2Number: Flow<String?>
    val checkId: Flow<String?>
    val confirm: FlowCollector<Unit>

    val error: Flow<String>
    val submittingApplicationSuccess: Flow<Unit>

    class Default(
        private val submitCardReleaseApplicationUseCase: SubmitCardReleaseApplicationUseCase,
        private val getOtpCodesUseCase: GetOtpCodesUseCase,
        savedStateHandle: SavedStateHandle
    ) : OtpConfirmationViewModel,
        ViewModel() {

        // `requireNotNull` throws if `key_id` is absent, and any stored `Number` is truncated to
        // `Int`.
        private val cardId: Int = requireNotNull(savedStateHandle.get<Number>("key_id")).toInt()

        override val cell1Value = MutableStateFlow("")
        override val cell2Value = MutableStateFlow("")
        override val isLoading = MutableStateFlow(false)
        override val isCell1Filled = MutableStateFlow(false)
        override val isCell2Filled = MutableStateFlow(false)
        // This starts as true, so the button stays disabled until `requestOtpCode` sets it to
        // false.
        override val isTimerFinished = MutableStateFlow(true)
        override val otpCodeTimerCounter = MutableStateFlow(120)
        override val confirm = MutableSharedFlow<Unit>()
        override val cell1Number = MutableStateFlow<String?>(null)
        override val cell2Number = MutableStateFlow<String?>(null)
        override val checkId = MutableStateFlow<String?>(null)
        override val error = MutableSharedFlow<String>()
        override val submittingApplicationSuccess = MutableSharedFlow<Unit>()

        // For example, cells "12" and "3" with the timer running give false, and "12" and "34"
        // give true.
        override val isButtonEnabled =
            combine(isCell1Filled, isCell2Filled, isTimerFinished) { c1, c2, t -> c1 && c2 && !t }

        init {
            viewModelScope.launch { getOtpCodesUseCase.isTimerFinished.collect { isTimerFinished.emit(it) } }
            viewModelScope.launch { getOtpCodesUseCase.smsTimerCounter.collect { otpCodeTimerCounter.emit(it) } }
            // The length must be exactly 2, so "123" counts as not filled.
            viewModelScope.launch { cell1Value.collect { isCell1Filled.emit(it.length == 2) } }
            viewModelScope.launch { cell2Value.collect { isCell2Filled.emit(it.length == 2) } }

            viewModelScope.launch {
                // `collect` handles one confirm at a time, so a second tap waits until the current
                // submission finishes.
                confirm.collect {
                    isLoading.emit(true)
                    // For example, `checkId` "a" with cells "12" and "34" gives "a:12:34".
                    val newOtpString = "${checkId.value}:${cell1Value.value}:${cell2Value.value}"
                    val result = submitCardReleaseApplicationUseCase.execute(cardId, newOtpString)
                    // A result that is neither `Success` nor `Failure` emits nothing, but loading
                    // is still cleared.
                    if (result is SubmitCardReleaseApplicationUseCase.Result.Success)
                        submittingApplicationSuccess.emit(Unit) else if (result is SubmitCardReleaseApplicationUseCase.Result.Failure)
                        error.emit(result.message)
                    isLoading.emit(false)
                }
            }

            viewModelScope.launch { requestOtpCode() }
            // Requests new codes once the timer runs down to zero
            viewModelScope.launch {
                // `requestOtpCode` at once resets the counter to 60, so 0 arrives only once per
                // countdown.
                otpCodeTimerCounter
                    .filter { it == 0 }
                    .collect { requestOtpCode() }
            }
        }

        private suspend fun requestOtpCode() {
            isLoading.emit(true)
            // The counter and flag are reset before the request is awaited.
            otpCodeTimerCounter.emit(60)
            isTimerFinished.emit(false)
            val result = getOtpCodesUseCase.execute(viewModelScope)
            if (result is GetOtpCodesUseCase.Result.Success) {
                cell1Number.emit(result.data.cell1)
                cell2Number.emit(result.data.cell2)
                checkId.emit(result.data.checkId)
            } else if (result is GetOtpCodesUseCase.Result.Failure) error.emit(result.message)
            isLoading.emit(false)
        }
    }
}
