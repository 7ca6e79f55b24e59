/*
 * Drives PIN setup: when the PIN view reports a created PIN, it is saved through a lazily built
 * use case, and then the view either offers fingerprint login or the flow completes. The view
 * pushes events in through the FlowCollector members and the listener, and observes the Flow
 * members. The last saved PIN is kept in a state flow that the fingerprint-choice and
 * settings-closed streams combine with through withLatestFrom. Every branch ends by emitting
 * pinConfigurationCompleted, and a dismiss emits an empty string there instead of a PIN.
 */
package kz.landavo.pin.setup

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import co.dravera.uikit.withLatestFrom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kz.landavo.database.DatabaseManager
import kz.landavo.fingerprint.FingerprintDialog
import kz.landavo.pin.data.PinRepository
import kz.landavo.pin.view.PinListener

interface PinSetupViewModel : ViewModelContract {

    val dismissClicked: FlowCollector<Unit>

    val isFingerprintEnabled: FlowCollector<Boolean>

    val fingerprintSettingsClosed: FlowCollector<Unit>

    val pinConfigurationCompleted: Flow<String>

    val listener: PinListener.Setup

    val confirmRequested: Flow<Unit>

    val fingerprintProposal: Flow<Unit>

    val openFingerprintSettings: Flow<Unit>

    val unknownError : Flow<String>

    class Default(
        application: Application
    ) : AndroidViewModel(application), PinSetupViewModel {

        // Built on first access. The Application must implement DataSourceHolder, which supplies
        // the network client and shared preferences; otherwise that first access throws
        // WrongInstanceException.
        private val repository: PinRepository by lazy {
            val app = getApplication<Application>()
            if (app !is DataSourceHolder) {
                throw WrongInstanceException(DataSourceHolder::class, app::class)
            }
            PinRepository.Default(app.retrofit, app.sharedPreferences)
        }

        private val pinSaveUseCase: PinSaveUseCase by lazy {
            PinSaveUseCase.Default(
                repository,
                DatabaseManager.getInstance(getApplication<Application>()),
                getApplication<Application>().filesDir
            )
        }

        // Starts as an empty string, so anything combined with it before a successful save sees
        // "".
        private val pinSaved = MutableStateFlow<String>("")

        override val listener = object : PinListener.Setup {

            override fun onPinConfirmRequested() {
                // The listener callbacks are not suspending, so each emission is launched in
                // viewModelScope.
                viewModelScope.launch {
                    confirmRequested.emit(Unit)
                }
            }

            override fun onPinCreated(pin: String) {
                savePin(pin)
            }
        }

        // These shared flows have no replay or buffer, so an emission made while the view is not
        // collecting is lost.
        override val confirmRequested = MutableSharedFlow<Unit>()

        override val dismissClicked = MutableSharedFlow<Unit>()

        override val fingerprintProposal = MutableSharedFlow<Unit>()

        override val pinConfigurationCompleted = MutableSharedFlow<String>()

        override val isFingerprintEnabled = MutableSharedFlow<Boolean>()

        override val openFingerprintSettings = MutableSharedFlow<Unit>()

        override val fingerprintSettingsClosed = MutableSharedFlow<Unit>()

        override val unknownError = MutableSharedFlow<String>()

        init {
            viewModelScope.launch {
                dismissClicked.collect {
                    // Dismissing completes the flow with an empty string rather than a PIN.
                    pinConfigurationCompleted.emit("")
                }
            }
            viewModelScope.launch {
                isFingerprintEnabled
                    .withLatestFrom(pinSaved) { enabled, pinCode -> enabled to pinCode }
                    .collect { (isFingerprintEnabled, pinCode) ->
                        if (!isFingerprintEnabled) {
                            pinConfigurationCompleted.emit(pinCode)
                        } else {
                            // Fingerprint login is switched on only when hasFingerprints reports
                            // true. Otherwise the view is sent to settings, and the decision waits
                            // for fingerprintSettingsClosed.
                            val hasFingerprints = FingerprintDialog.hasFingerprints(getApplication<Application>())
                            if (hasFingerprints) {
                                repository.isFingerprintEnabled = true
                                pinConfigurationCompleted.emit(pinCode)
                            } else {
                                openFingerprintSettings.emit(Unit)
                            }
                        }
                    }
            }
            viewModelScope.launch {
                fingerprintSettingsClosed.withLatestFrom(pinSaved) { _, pinCode -> pinCode }
                    .collect { pinCode ->
                        val hasFingerprints =
                            FingerprintDialog.hasFingerprints(getApplication<Application>())
                        // After settings close, the flag follows whatever hasFingerprints reports
                        // now, and completion is emitted in either case, so the user is not asked
                        // again.
                        repository.isFingerprintEnabled = hasFingerprints
                        pinConfigurationCompleted.emit(pinCode)
                    }
            }
        }

        private fun savePin(pinCode: String) {
            // The save and the emissions that follow it all run on Dispatchers.IO.
            viewModelScope.launch(Dispatchers.IO) {
                val result = pinSaveUseCase.execute(pinCode)
                when (result) {
                    is PinSaveUseCase.Result.Success -> {
                        onPinSaved(pinCode)
                    }
                    is PinSaveUseCase.Result.Failure -> {
                        unknownError.emit(result.reason)
                    }
                }
            }
        }

        private suspend fun onPinSaved(pinCode: String) {
            // The PIN is stored before the proposal is emitted, so the withLatestFrom on the
            // user's fingerprint answer pairs it with this PIN.
            pinSaved.emit(pinCode)
            // When isAvailable is false, the fingerprint step is skipped and the flow completes at
            // once with the PIN.
            if (FingerprintDialog.isAvailable(getApplication<Application>())) {
                fingerprintProposal.emit(Unit)
            } else {
                pinConfigurationCompleted.emit(pinCode)
            }
        }
    }
}
