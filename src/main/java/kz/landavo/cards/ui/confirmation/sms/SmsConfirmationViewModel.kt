/*
 * Drives an SMS confirmation screen that either submits a card release application or sets a PIN
 * code, depending on which inputs the screen has supplied. The view writes into the FlowCollector
 * members and observes the Flow members. Default mirrors the timer state from RequestSmsUseCase
 * and derives whether a code has been entered, then combines the two to enable Continue. An SMS is
 * requested once when the view model is created and again on each requestSms event. On Continue, a
 * non-null cardId selects the application path; otherwise both cardIdn and pinCode are needed for
 * the PIN path.
 */
package kz.landavo.cards.ui.confirmation.sms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kz.landavo.cards.usecase.RequestSmsUseCase
import kz.landavo.cards.usecase.SetPinCodeUseCase
import kz.landavo.cards.usecase.SubmitCardReleaseApplicationUseCase

interface SmsConfirmationViewModel {
    val smsCode: FlowCollector<String>
    val isLoading: Flow<Boolean>
    val isSmsCodeFilled: Flow<Boolean>
    val isTimerFinished: Flow<Boolean>
    val smsTimerCounter: Flow<Int>
    val onContinue: FlowCollector<Unit>
    val clearSms: FlowCollector<Unit>
    val requestSms: FlowCollector<Unit>
    val requestSmsFailed: Flow<String>
    /**
     * A non-null value here makes Continue submit the application, even if cardIdn and pinCode are
     * also set.
     */
    val cardId: FlowCollector<Int?>
    val cardIdn: FlowCollector<String?>
    val pinCode: FlowCollector<String?>
    val submittingApplicationSuccess: Flow<Unit>
    val submittingApplicationFailed: Flow<String>
    val setPinCodeSuccess: Flow<Unit>
    val setPinCodeFailed: Flow<String>
    val isButtonEnabled: Flow<Boolean>

    /** Takes the code as the Pinview holds it now; a filled code enables Continue while the timer runs. */
    fun continueEnabled(code: String)

    class Default @Inject constructor(private val submitCardReleaseApplicationUseCase: SubmitCardReleaseApplicationUseCase, private val setPinCodeUseCase: SetPinCodeUseCase, private val requestSmsUseCase: RequestSmsUseCase) : ViewModel(), SmsConfirmationViewModel {
        override val smsCode = MutableStateFlow("")
        override val isLoading = MutableStateFlow(false)
        override val isSmsCodeFilled = MutableStateFlow(false)
        // Starts as finished, so Continue stays disabled until requestSms() marks the timer as
        // running.
        override val isTimerFinished = MutableStateFlow(true)
        override val smsTimerCounter = MutableStateFlow(60)
        // These event flows have no replay or buffer, so an emit with no active collector is
        // dropped, and an emit otherwise waits until the collector takes it.
        override val onContinue = MutableSharedFlow<Unit>()
        override val clearSms = MutableSharedFlow<Unit>()
        override val requestSms = MutableSharedFlow<Unit>()
        override val requestSmsFailed = MutableSharedFlow<String>()
        override val cardId = MutableStateFlow<Int?>(null)
        override val cardIdn = MutableStateFlow<String?>(null)
        override val pinCode = MutableStateFlow<String?>(null)
        override val submittingApplicationSuccess = MutableSharedFlow<Unit>()
        override val submittingApplicationFailed = MutableSharedFlow<String>()
        override val setPinCodeSuccess = MutableSharedFlow<Unit>()
        override val setPinCodeFailed = MutableSharedFlow<String>()
        override val isButtonEnabled = MutableStateFlow(false)

        override fun continueEnabled(code: String) {
            smsCode.value = code
        }

        init {
            viewModelScope.launch {
                requestSmsUseCase.isTimerFinished.collect {
                    isTimerFinished.emit(it)
                }
            }
            viewModelScope.launch {
                requestSmsUseCase.smsTimerCounter.collect {
                    smsTimerCounter.emit(it)
                }
            }
            viewModelScope.launch {
                // StateFlow skips equal values, so this emits only when the code changes; for
                // example, "" becomes "1" and emits true.
                smsCode.collect {
                    isSmsCodeFilled.emit(it.isNotEmpty())
                }
            }
            // Sends the first SMS as soon as the view model exists, without waiting for a
            // requestSms event.
            viewModelScope.launch {
                requestSms()
            }

            viewModelScope.launch {
                requestSms.collect {
                    // This calls the private suspend function below, not the flow property of the
                    // same name.
                    requestSms()
                }
            }
            viewModelScope.launch {
                clearSms.collect {
                    // An empty code makes isSmsCodeFilled false, which in turn disables Continue.
                    smsCode.emit("")
                }
            }
            viewModelScope.launch {
                // Continue is enabled only while a code is entered and the timer is still running;
                // for example, filled true with finished false gives true, and any other pair
                // gives false.
                combine(isSmsCodeFilled, isTimerFinished) { isSmsCodeFilled, isTimerFinished ->
                    isSmsCodeFilled && !isTimerFinished
                }.collect {
                    isButtonEnabled.emit(it)
                }
            }
            viewModelScope.launch {
                // Events are handled one at a time, so a second tap waits until the current use
                // case call returns.
                onContinue.collect {
                    val cardIdValue = cardId.value
                    if (cardIdValue != null) {
                        isLoading.emit(true)
                        val result = submitCardReleaseApplicationUseCase.execute(cardIdValue, smsCode.value)
                        if (result is SubmitCardReleaseApplicationUseCase.Result.Success) {
                            submittingApplicationSuccess.emit(Unit)
                        } else if (result is SubmitCardReleaseApplicationUseCase.Result.Failure) {
                            submittingApplicationFailed.emit(result.message)
                        }
                        isLoading.emit(false)
                    } else {
                        isLoading.emit(true)
                        // If cardIdn or pinCode is null, handling of this event ends here without
                        // calling setPinCodeUseCase.
                        val cardIdn = cardIdn.value ?: return@collect
                        val pinCode = pinCode.value ?: return@collect
                        val result = setPinCodeUseCase.execute(smsCode.value, cardIdn, pinCode)
                        if (result is SetPinCodeUseCase.Result.Success) {
                            setPinCodeSuccess.emit(Unit)
                        } else if (result is SetPinCodeUseCase.Result.Failure) {
                            setPinCodeFailed.emit(result.message)
                        }
                        isLoading.emit(false)
                    }
                }
            }
        }

        // Resets the counter to 60 and marks the timer as running before the request, so a filled
        // code can enable Continue at once.
        private suspend fun requestSms() {
            isLoading.emit(true)
            smsTimerCounter.emit(60)
            isTimerFinished.emit(false)
            val result = requestSmsUseCase.execute(viewModelScope)
            // On failure, the timer is marked finished so Continue stays disabled, and the message
            // is sent to the view. On success, the timer flows collected from the use case take
            // over.
            if (result is RequestSmsUseCase.Result.Failure) {
                isTimerFinished.emit(true)
                requestSmsFailed.emit(result.message)
            }
            isLoading.emit(false)
        }
    }
}
