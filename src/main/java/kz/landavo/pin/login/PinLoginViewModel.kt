/*
 * Drives the PIN login screen: a typed PIN or a fingerprint result is checked by use cases, the
 * token is then used to log in, and each outcome is published as an event flow that the screen
 * collects. Input arrives through the listener callbacks and three fingerprint collectors, each
 * running in viewModelScope. Both paths meet in onTokenReceived and then onAuthenticationSuccess,
 * which runs the soft-update check and picks the navigation event. Separate counters track PIN and
 * fingerprint failures, and when either runs out the stored authentication data is cleared and a
 * session-finished message is sent.
 */
package kz.landavo.pin.login

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kz.landavo.database.DatabaseManager
import kz.landavo.database.setDontRequestAuth
import kz.landavo.pin.R
import kz.landavo.pin.data.PinRepository
import kz.landavo.pin.view.PinListener

/**
 * The Flow members are outputs for the screen to collect, while the three FlowCollector members
 * are inputs that the fingerprint prompt emits into.
 */
interface PinLoginViewModel : ViewModelContract {
    val isLoading: Flow<Boolean>
    val showFingerprintClicked: Flow<Unit>
    val listener: PinListener.Login
    val isFingerprintConfigured: Flow<Boolean>
    val openLoginClicked: Flow<Unit>
    val showHardUpdate: Flow<Unit>
    val predefinedError: Flow<Int>
    val incorrectPinTries: Flow<Int>
    val incorrectFingerprintTries: Flow<Int>
    val tokenNotExist: Flow<Unit>
    val unknownError: Flow<String>
    val sessionFinishedMessage: Flow<String>
    val navigateToMainPage: Flow<Boolean>
    val completeAndClose: Flow<Boolean>
    val fingerprintAuthenticationSuccessful: FlowCollector<Unit>
    val fingerprintAuthenticationFailure: FlowCollector<Unit>
    val fingerprintErrorMessage: FlowCollector<String>
    val closeFingerprint: Flow<Unit>

    /**
     * The application passed in must implement DataSourceHolder, or creating the repository throws
     * WrongInstanceException.
     */
    class Default(
        application: Application,
        private val savedStateHandle: SavedStateHandle
    ) : AndroidViewModel(application), PinLoginViewModel {

        // This lazy value is forced during construction because isFingerprintConfigured reads
        // repository.isFingerprintEnabled when it is initialized. A wrong application type
        // therefore fails as soon as the view model is built.
        private val repository: PinRepository by lazy {
            val app = getApplication<Application>()
            if (app !is DataSourceHolder) throw WrongInstanceException(
                DataSourceHolder::class,
                app::class
            )
            PinRepository.Default(app.retrofit, app.sharedPreferences)
        }
        // The PIN checker and the fingerprint use case receive the same repository, database
        // instance and files directory.
        private val pinCheckerUseCase: PinCheckerUseCase by lazy {
            val app = getApplication<Application>()
            PinCheckerUseCase.Default(
                repository,
                DatabaseManager.getInstance(app),
                app.filesDir
            )
        }

        internal val fingerprintAuthenticationUseCase: FingerprintAuthenticationUseCase by lazy {
            val app = getApplication<Application>()
            FingerprintAuthenticationUseCase.Default(
                repository,
                DatabaseManager.getInstance(app),
                app.filesDir
            )
        }

        private val loginUseCase: PinLoginUseCase by lazy { PinLoginUseCase.Default(repository) }
        private val softUpdateCheckerUseCase: SoftUpdateCheckerUseCase by lazy { SoftUpdateCheckerUseCase.Default(repository) }
        internal val clearDataUsecase: ClearAuthenticationDataUseCase by lazy {
            val app = getApplication<Application>()
            ClearAuthenticationDataUseCase.Default(
                repository,
                DatabaseManager.getInstance(app)
            )
        }

        // Each callback only launches a coroutine and returns, so the view never waits on the
        // database or network work.
        override val listener: PinListener.Login = object : PinListener.Login {
            override fun onPinEntered(pin: String) {
                viewModelScope.launch { pinEntered(pin) }
            }

            override fun onTouchIdClicked() {
                viewModelScope.launch { showFingerprintClicked.emit(Unit) }
            }

            override fun onLoginClicked() {
                viewModelScope.launch { openLoginClicked.emit(Unit) }
            }
        }

        // isLoading is a StateFlow, so a late collector still sees the current value. Every other
        // event is a SharedFlow without replay, so an event emitted while nothing collects is
        // lost.
        override val isLoading = MutableStateFlow(false)
        // The setting is read once at construction, and later changes to it are not reflected
        // here.
        override val isFingerprintConfigured = MutableStateFlow(repository.isFingerprintEnabled)
        override val showFingerprintClicked = MutableSharedFlow<Unit>()
        override val openLoginClicked = MutableSharedFlow<Unit>()
        override val showHardUpdate = MutableSharedFlow<Unit>()
        override val predefinedError = MutableSharedFlow<Int>()
        override val incorrectPinTries = MutableSharedFlow<Int>()
        override val incorrectFingerprintTries = MutableSharedFlow<Int>()
        override val tokenNotExist = MutableSharedFlow<Unit>()

        override val unknownError = MutableSharedFlow<String>()
        override val sessionFinishedMessage = MutableSharedFlow<String>()
        override val navigateToMainPage = MutableSharedFlow<Boolean>()
        override val completeAndClose = MutableSharedFlow<Boolean>()
        override val fingerprintAuthenticationSuccessful = MutableSharedFlow<Unit>()
        override val fingerprintAuthenticationFailure = MutableSharedFlow<Unit>()
        override val closeFingerprint = MutableSharedFlow<Unit>()
        override val fingerprintErrorMessage = MutableSharedFlow<String>()

        // Counts down from 3 on wrong PINs and is never reset, so it spans every attempt for the
        // life of this view model.
        private var pinTriesLeft = PIN_MAX_TRIES

        init {
            viewModelScope.launch {
                fingerprintAuthenticationSuccessful.collect {
                    // Below Android M the success event is ignored entirely, and no loading state
                    // or error is shown.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return@collect
                    isLoading.emit(true)
                    // On success the fingerprint use case supplies both the token and the PIN, so
                    // login continues through the same onTokenReceived path as a typed PIN.
                    when (val result = fingerprintAuthenticationUseCase.execute()) {
                        is FingerprintAuthenticationUseCase.Result.Success ->
                            onTokenReceived(result.token, result.pin)
                        is FingerprintAuthenticationUseCase.Result.Failure ->
                            unknownError.emit(result.message)
                    }
                    isLoading.emit(false)
                }
            }
            viewModelScope.launch {
                fingerprintAuthenticationFailure.collect {
                    // The counter is decremented before the check. Starting from 4, failures one
                    // to three emit 3, 2 and 1. The fourth failure reaches 0, clears the data,
                    // sends the exceeded message and closes the prompt.
                    finterprintAttemtsLeft--
                    if (finterprintAttemtsLeft > 0) {
                        incorrectFingerprintTries.emit(finterprintAttemtsLeft)
                    } else {
                        clearDataUsecase.execute()
                        sessionFinishedMessage.emit(
                            getApplication<Application>().getString(R.string.starbusiness_pin_fingerprint_incorrect_tries_exceeded)
                        )
                        closeFingerprint.emit(Unit)
                    }
                }
            }
            // A prompt error first closes the prompt and then shows its text as an unknown error.
            viewModelScope.launch {
                fingerprintErrorMessage.collect { message ->
                    closeFingerprint.emit(Unit)
                    unknownError.emit(message)
                }

            }
        }


        internal var finterprintAttemtsLeft = FINGERPRINT_MAX_ATTEMPTS
        internal suspend fun pinEntered(pinCode: String) {
            // Loading stays on through the check and any login call that follows, and it is turned
            // off only after the result has been emitted.
            isLoading.emit(true)
            when (val result = pinCheckerUseCase.execute(pinCode)) {
                is PinCheckerUseCase.Result.Failure.TokenNotFound ->
                    tokenNotExist.emit(Unit)

                is PinCheckerUseCase.Result.Failure.Other ->
                    unknownError.emit(result.message)

                is PinCheckerUseCase.Result.Failure.WrongPinEntered -> {
                    if (pinTriesLeft > 0) {
                        // The post-decrement emits the value before subtracting, so wrong PINs one
                        // to three emit 3, 2 and 1. The fourth wrong PIN finds 0, clears the
                        // stored data and sends the exceeded message.
                        incorrectPinTries.emit(pinTriesLeft--)
                    } else {
                        clearDataUsecase.execute()
                        sessionFinishedMessage.emit(
                            getApplication<Application>().getString(R.string.starbusiness_pin_incorrect_tries_exceeded)
                        )
                    }
                }

                is PinCheckerUseCase.Result.Success ->
                    onTokenReceived(result.token, pinCode)
            }
            isLoading.emit(false)
        }

        // Maps each login failure to one event. Timeout, Unavailable and server-response errors
        // become string resource ids on predefinedError, while other failures keep the server's
        // own text.
        internal suspend fun onTokenReceived(token: String, pinCode: String) {
            when (val result = loginUseCase.execute(token, pinCode)) {
                is PinLoginUseCase.Result.Failure.HardUpdateRequired ->
                    showHardUpdate.emit(Unit)

                is PinLoginUseCase.Result.Failure.ServerResponseError ->
                    predefinedError.emit(R.string.starbusiness_pin_server_response_error)

                is PinLoginUseCase.Result.Failure.Timeout ->
                    predefinedError.emit(R.string.starbusiness_pin_timeout_error)

                is PinLoginUseCase.Result.Failure.Unavailable ->
                    predefinedError.emit(R.string.starbusiness_pin_unavailable_error)

                is PinLoginUseCase.Result.Failure.Other ->
                    if (result.message.contains("Ваш сеанс был завершен")) {
                        // A server message containing the fixed session-ended phrase is handled
                        // like exhausted tries: stored authentication data is cleared, and the
                        // text itself is shown as the session-finished message.
                        clearDataUsecase.execute()
                        sessionFinishedMessage.emit(result.message)
                    } else {
                        unknownError.emit(result.message)
                    }


                is PinLoginUseCase.Result.Success ->
                    onAuthenticationSuccess(result.updateType)
            }
        }

        // The soft-update result is passed along as the event value. When the "onAppStart"
        // saved-state flag is true, the flow finishes with completeAndClose. When the flag is
        // absent or false, the main page is opened instead.
        internal suspend fun onAuthenticationSuccess(updateType: String) {
            val success = softUpdateCheckerUseCase.execute(updateType)
            // The flag is reset before either navigation event is emitted, so it is already
            // cleared when the screen reacts.
            setDontRequestAuth(false)
            if (savedStateHandle.get<Boolean>("onAppStart") == true) completeAndClose.emit(success)
            else navigateToMainPage.emit(success)
        }
    }
}

private const val PIN_MAX_TRIES = 3
/**
 * One more attempt than the PIN limit, but because the fingerprint counter is decremented before
 * it is checked, both paths allow three warnings before the data is cleared.
 */
private const val FINGERPRINT_MAX_ATTEMPTS = 4

private const val SESSION_FINISHED_MESSAGE = "Ваш сеанс был завершен"
