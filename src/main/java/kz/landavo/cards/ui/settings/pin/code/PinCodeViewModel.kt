/*
 * Holds state for a screen where a PIN is entered twice: both entries live in state flows that
 * callers write through the collector-typed members, and two coroutines started in init react to
 * them. One keeps isButtonEnabled true only while both entries have exactly PIN_CODE_LENGTH
 * characters; the other handles each pair collected from setPinCode by comparing the entries and,
 * on a match, emitting the idn with the PIN as setPinCodeData.
 */
package kz.landavo.cards.ui.settings.pin.code

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.dravera.uikit.takeLatestFrom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

interface PinCodeViewModel {
    val isLoading: Flow<Boolean>
    val idn: FlowCollector<String>
    val pinCode: FlowCollector<String>
    val pinCodeConfirmation: FlowCollector<String>
    val setPinCode: FlowCollector<Unit>
    val setPinCodeFailed: Flow<String>
    val isButtonEnabled: Flow<Boolean>
    val incorrectPinCodeConfirmation: Flow<Unit>
    val setPinCodeData: Flow<Pair<String, String>>

    class Default : ViewModel(), PinCodeViewModel {
        override val isLoading = MutableStateFlow(false)
        // Starts null, and while it stays null a matching confirmation emits nothing.
        override val idn = MutableStateFlow<String?>(null)
        override val pinCode = MutableStateFlow("")
        override val pinCodeConfirmation = MutableStateFlow("")
        override val setPinCode = MutableSharedFlow<Unit>()
        override val setPinCodeFailed = MutableSharedFlow<String>()
        override val isButtonEnabled = MutableStateFlow(false)
        override val incorrectPinCodeConfirmation = MutableSharedFlow<Unit>()
        // With no replay or buffer, values emitted while nothing collects this flow are lost.
        override val setPinCodeData = MutableSharedFlow<Pair<String, String>>()

        init {
            viewModelScope.launch {
                pinCode
                    .combine(pinCodeConfirmation) { pinCode, pinCodeConfirmation -> pinCode to pinCodeConfirmation }
                    .collect {
                        // Recomputed on every change of either entry, e.g. "1234" with "12" gives
                        // false; equality is not checked here.
                        isButtonEnabled.emit(it.first.length == PIN_CODE_LENGTH && it.second.length == PIN_CODE_LENGTH)
                    }
            }

            viewModelScope.launch {
                setPinCode
                    .takeLatestFrom(
                        pinCode
                            .combine(pinCodeConfirmation) { pinCode, pinCodeConfirmation -> pinCode to pinCodeConfirmation },
                    )
                    .collect { (enteredPinCode, enteredPinCodeConfirmation) ->
                        if (enteredPinCode != enteredPinCodeConfirmation) {
                            // A mismatch, e.g. "1234" against "1243", emits this event and skips
                            // setPinCodeData.
                            incorrectPinCodeConfirmation.emit(Unit)
                            return@collect
                        }

                        idn.value?.let { setPinCodeData.emit(it to enteredPinCode) }
                    }
            }
        }
    }
}

private const val PIN_CODE_LENGTH = 4
