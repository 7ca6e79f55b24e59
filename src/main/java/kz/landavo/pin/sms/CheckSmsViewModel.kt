/*
 * Drives the SMS step of PIN login. On creation it calls authenticate without a code, which either
 * finishes at once or, when the server answers that an SMS is required, reveals the content and
 * starts the resend countdown. The length of the typed code toggles the enter button, an enter
 * click sends the latest code, and a resend click restarts the countdown and asks again without a
 * code. Each AuthenticateUseCase result is mapped to one output flow: completion, a soft or hard
 * update, a string-resource error or a raw message.
 */
package kz.landavo.pin.sms

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import co.dravera.uikit.withLatestFrom
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kz.landavo.pin.AuthenticateUseCase
import kz.landavo.pin.R
import kz.landavo.pin.data.PinRepository
import kz.landavo.pin.login.SoftUpdateCheckerUseCase

private const val RESEND_TIMER_TICK_DELAY = 1_000L

/**
 * Codes shorter than this hide the enter button: "123" hides it, while "1234" shows it.
 */
private const val SMS_CODE_MIN_LENGTH = 4

/**
 * The number of one-second ticks before resending is allowed, so about 60 seconds.
 */
private const val RESEND_AVAILABILITY_DELAY = 60

interface CheckSmsViewModel : ViewModelContract {

    val isContentVisible: Flow<Boolean>
    val isLoading: Flow<Boolean>

    val codeEntered: FlowCollector<String>
    val isEnterButtonVisible: Flow<Boolean>
    val enterClicked: FlowCollector<Unit>

    val resendCodeClicked: FlowCollector<Unit>
    val isResendButtonAvailable: Flow<Boolean>
    val resendTimer: Flow<Int>

    val predefinedError: Flow<Int>
    val unknownError: Flow<String>

    val showHardUpdate: Flow<Unit>
    val showSoftUpdate: Flow<Unit>
    val authenticationCompleted: Flow<Unit>

    class Default(
        application: Application,
        private val savedStateHandle: SavedStateHandle
    ) : AndroidViewModel(application), CheckSmsViewModel {

        // Built on first use, which is the first authenticate call from init. Throws if the
        // Application does not implement DataSourceHolder.
        private val repository: PinRepository by lazy {
            val application = getApplication<Application>()
            if (application !is DataSourceHolder) {
                throw WrongInstanceException(DataSourceHolder::class, application::class)
            }
            PinRepository.Default(
                application.retrofit,
                application.sharedPreferences
            )
        }
        private val authenticateUseCase by lazy { AuthenticateUseCase(repository) }
        private val softUpdateCheckUseCase by lazy { SoftUpdateCheckerUseCase.Default(repository) }

        override val isContentVisible = MutableStateFlow(false)
        override val isLoading = MutableStateFlow(false)

        // Typed as a MutableStateFlow so that the enter-click pipeline can read its latest value.
        // It starts empty, so the button starts hidden.
        override val codeEntered: MutableStateFlow<String> = MutableStateFlow("")
        override val isEnterButtonVisible = MutableStateFlow(false)
        // The event flows have no replay and no buffer, so a value reaches only the collectors
        // that are subscribed when it is emitted.
        override val enterClicked = MutableSharedFlow<Unit>()

        override val resendCodeClicked = MutableSharedFlow<Unit>()
        override val isResendButtonAvailable = MutableStateFlow(false)
        override val resendTimer = MutableStateFlow(RESEND_AVAILABILITY_DELAY)

        override val predefinedError = MutableSharedFlow<Int>()
        override val unknownError = MutableSharedFlow<String>()

        override val showHardUpdate = MutableSharedFlow<Unit>()
        override val showSoftUpdate = MutableSharedFlow<Unit>()
        override val authenticationCompleted = MutableSharedFlow<Unit>()

        init {
            // This is the initial request, sent with no code. isLoading stays true for the whole
            // call, so the progress bar covers the first round trip.
            viewModelScope.launch {
                isLoading.emit(true)
                authenticate()
                isLoading.emit(false)
            }

            viewModelScope.launch {
                codeEntered.collect { code ->
                    isEnterButtonVisible.emit(code.length >= SMS_CODE_MIN_LENGTH)
                }
            }

            viewModelScope.launch {
                enterClicked.withLatestFrom(codeEntered) { _, code ->
                    code
                }.collect { code ->
                    isEnterButtonVisible.emit(false)
                    authenticate(code)
                }
            }

            viewModelScope.launch {
                // Restarts the countdown before asking the server, again without a code, to send a
                // new SMS.
                resendCodeClicked.collect {
                    startTimer()
                    authenticate()
                }
            }
        }

        // Without an SMS code the server is asked to send one.
        private suspend fun authenticate(smsCode: String? = null) {
            extractProperty().run {
                when (val result =
                    authenticateUseCase.execute(
                        login = login,
                        password = password,
                        bin = bin,
                        pcustomer = pcustomer,
                        smsCode = smsCode.orEmpty(),
                        pinCode = code,
                        context = getApplication()
                    )
                ) {
                    is AuthenticateUseCase.Result.Success -> {
                        onAuthenticationSuccess(result.updateType)
                    }
                    is AuthenticateUseCase.Result.Failure.SmsRequired -> {
                        // The content stays hidden until the server asks for an SMS, so a direct
                        // success never shows the input.
                        isContentVisible.emit(true)
                        startTimer()
                    }
                    is AuthenticateUseCase.Result.Failure.HardUpdateRequired -> {
                        showHardUpdate.emit(Unit)
                    }
                    is AuthenticateUseCase.Result.Failure.ServerResponseError -> {
                        predefinedError.emit(R.string.starbusiness_pin_server_response_error)
                    }
                    is AuthenticateUseCase.Result.Failure.Timeout -> {
                        predefinedError.emit(R.string.starbusiness_pin_timeout_error)
                    }
                    is AuthenticateUseCase.Result.Failure.Unavailable -> {
                        predefinedError.emit(R.string.starbusiness_pin_unavailable_error)
                    }
                    is AuthenticateUseCase.Result.Failure.Other -> {
                        unknownError.emit(result.message)
                    }
                }
            }
        }

        private suspend fun onAuthenticationSuccess(updateType: String?) {
            // A null update type is passed as an empty string. A true result routes through the
            // soft-update dialog instead of completing at once.
            if (softUpdateCheckUseCase.execute(updateType ?: "")) {
                showSoftUpdate.emit(Unit)
            } else {
                authenticationCompleted.emit(Unit)
            }
        }

        private var timerJob: Job? = null

        // Counts down from 60 seconds, then allows resending the code.
        private fun startTimer() {
            // Cancelling the previous job keeps a single countdown when a resend click and an
            // SmsRequired answer both start one.
            timerJob?.cancel()
            timerJob = viewModelScope.launch {
                isResendButtonAvailable.emit(false)
                // Emits 60, 59, … 1, one second apart. resendTimer then keeps the value 1 while
                // the button becomes available.
                for (i in RESEND_AVAILABILITY_DELAY downTo 1) {
                    resendTimer.emit(i)
                    delay(RESEND_TIMER_TICK_DELAY)
                }
                isResendButtonAvailable.emit(true)
            }
        }

        // The key matches EXTRA_KEY_SMS_PROPERTY. For a fragment-scoped view model, the
        // SavedStateHandle is seeded from the fragment arguments, so the factory's property is
        // found here.
        private fun extractProperty() =
            savedStateHandle.get<CheckSms.Property>("extraCode")
                ?: throw IllegalArgumentException("Required value was null.")
    }
}
