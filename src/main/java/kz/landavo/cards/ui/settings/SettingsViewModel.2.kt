package kz.landavo.cards.ui.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kz.landavo.cards.data.entity.Account
import kz.landavo.cards.data.entity.NotificationSettingsResponse
import kz.landavo.cards.usecase.GetNotificationSettingsUseCase
import kz.landavo.cards.usecase.SetCardStateUseCase
import kz.landavo.cards.usecase.SetMonthlyNotificationUseCase
import kz.landavo.cards.usecase.TurnOffDynamicCvvUseCase
import kz.landavo.cards.usecase.TurnOffNotificationUseCase
import kz.landavo.cards.usecase.TurnOnDynamicCvvUseCase
import kz.landavo.cards.usecase.TurnOnNotificationUseCase

/**
 * Triggers are exposed as FlowCollector so the UI can only emit into them. Results are exposed as
 * Flow so the UI can only observe them.
 */
interface SettingsViewModel {
    val isLoading: Flow<Boolean>
    val selectedAccount: Flow<Account>
    val turnOnSmsNotification: FlowCollector<Unit>
    val turnOnEmailNotification: FlowCollector<Unit>
    val turnOnNotificationFailed: Flow<Pair<String, String>>
    val turnOffSmsNotification: FlowCollector<Unit>
    val turnOffEmailNotification: FlowCollector<Unit>
    val turnOffNotificationFailed: Flow<Pair<String, String>>
    val turnOnMonthlyNotification: FlowCollector<Unit>
    val setMonthlyNotificationFailed: Flow<String>
    val turnOffMonthlyNotification: FlowCollector<Unit>
    val turnOnDynamicCvv: FlowCollector<Unit>
    val turnOffDynamicCvv: FlowCollector<Unit>
    val setDynamicCvvFailed: Flow<String>

    val notificationSettings: Flow<NotificationSettingsResponse?>
    val getNotificationSettingsFailed: Flow<String>

    val changeBlockCardState: FlowCollector<Unit>
    val blockCardStateSuccess: Flow<String>
    val unblockCardStateSuccess: Flow<String>
    val changeBlockCardStateFailed: Flow<String>

    class Default(
        private val turnOnNotificationUseCase: TurnOnNotificationUseCase,
        private val turnOffNotificationUseCase: TurnOffNotificationUseCase,
        private val setMonthlyNotificationUseCase: SetMonthlyNotificationUseCase,
        private val turnOnDynamicCvvUseCase: TurnOnDynamicCvvUseCase,
        private val turnOffDynamicCvvUseCase: TurnOffDynamicCvvUseCase,
        private val getNotificationSettingsUseCase: GetNotificationSettingsUseCase,
        private val setCardStateUseCase: SetCardStateUseCase,
        savedStateHandle: SavedStateHandle
    ) : ViewModel(), SettingsViewModel {

        override val isLoading = MutableStateFlow(false)
        // requireNotNull throws IllegalArgumentException during construction if the "account"
        // entry is absent from the saved state.
        override val selectedAccount = MutableStateFlow(requireNotNull(savedStateHandle.get<Account>("account")))

        // These are MutableSharedFlow with no replay and no buffer. An emit made while nothing
        // collects is dropped. Otherwise it suspends until the collector below is ready, so one
        // trigger runs at a time and a repeat tap waits for the previous call to finish.
        override val turnOnSmsNotification = MutableSharedFlow<Unit>()
        override val turnOnEmailNotification = MutableSharedFlow<Unit>()
        override val turnOnNotificationFailed = MutableSharedFlow<Pair<String, String>>()

        override val turnOffSmsNotification = MutableSharedFlow<Unit>()
        override val turnOffEmailNotification = MutableSharedFlow<Unit>()
        override val turnOffNotificationFailed = MutableSharedFlow<Pair<String, String>>()

        override val turnOnMonthlyNotification = MutableSharedFlow<Unit>()
        override val turnOffMonthlyNotification = MutableSharedFlow<Unit>()
        override val setMonthlyNotificationFailed = MutableSharedFlow<String>()

        override val turnOnDynamicCvv = MutableSharedFlow<Unit>()
        override val turnOffDynamicCvv = MutableSharedFlow<Unit>()
        override val setDynamicCvvFailed = MutableSharedFlow<String>()

        override val notificationSettings = MutableStateFlow<NotificationSettingsResponse?>(null)
        override val getNotificationSettingsFailed = MutableSharedFlow<String>()

        override val changeBlockCardState = MutableSharedFlow<Unit>()
        override val blockCardStateSuccess = MutableSharedFlow<String>()
        override val unblockCardStateSuccess = MutableSharedFlow<String>()
        override val changeBlockCardStateFailed = MutableSharedFlow<String>()

        init {
            viewModelScope.launch {
                // StateFlow delivers only distinct values, so setting the same account again does
                // not reload. While a load runs, newer accounts are conflated and only the latest
                // is fetched next.
                selectedAccount.collect { account ->
                    isLoading.emit(true)

                    // Failure leaves notificationSettings as it was, null before the first
                    // successful load, so an earlier account's settings stay shown after a failed
                    // reload.
                    when (val result = getNotificationSettingsUseCase.execute(account.account)) {
                        is GetNotificationSettingsUseCase.Result.Success -> {
                            notificationSettings.emit(result.data)
                        }

                        is GetNotificationSettingsUseCase.Result.Failure -> {
                            getNotificationSettingsFailed.emit(result.message)
                        }
                    }

                    isLoading.emit(false)
                }
            }

            viewModelScope.launch {
                turnOnSmsNotification.collect {
                    // Only the channel code is sent; the account is attached to the failure event
                    // alone.
                    when (turnOnNotificationUseCase.execute("CRD_PUSH")) {
                        is TurnOnNotificationUseCase.Result.Success -> {}

                        is TurnOnNotificationUseCase.Result.Failure -> {
                            // The account is read after the call returns, so it is whichever
                            // account is selected at that moment.
                            turnOnNotificationFailed.emit("CRD_PUSH" to selectedAccount.value.account)
                        }
                    }
                }
            }

            viewModelScope.launch {
                turnOnEmailNotification.collect {
                    when (turnOnNotificationUseCase.execute("CRD_EMAIL")) {
                        is TurnOnNotificationUseCase.Result.Success -> {}

                        is TurnOnNotificationUseCase.Result.Failure -> {
                            turnOnNotificationFailed.emit("CRD_EMAIL" to selectedAccount.value.account)
                        }
                    }
                }
            }

            viewModelScope.launch {
                turnOffSmsNotification.collect {
                    when (turnOffNotificationUseCase.execute("CRD_PUSH")) {
                        is TurnOffNotificationUseCase.Result.Success -> {}

                        is TurnOffNotificationUseCase.Result.Failure -> {
                            turnOffNotificationFailed.emit("CRD_PUSH" to selectedAccount.value.account)
                        }
                    }
                }
            }

            viewModelScope.launch {
                turnOffEmailNotification.collect {
                    when (turnOffNotificationUseCase.execute("CRD_EMAIL")) {
                        is TurnOffNotificationUseCase.Result.Success -> {}

                        is TurnOffNotificationUseCase.Result.Failure -> {
                            turnOffNotificationFailed.emit("CRD_EMAIL" to selectedAccount.value.account)
                        }
                    }
                }
            }

            viewModelScope.launch {
                turnOnMonthlyNotification.collect {
                    // On and off share one failure flow, which carries only the account. A
                    // subscriber cannot tell which direction failed.
                    when (setMonthlyNotificationUseCase.execute(selectedAccount.value.account, true)) {
                        is SetMonthlyNotificationUseCase.Result.Success -> {}
                        is SetMonthlyNotificationUseCase.Result.Failure -> {
                            setMonthlyNotificationFailed.emit(selectedAccount.value.account)
                        }
                    }
                }
            }

            viewModelScope.launch {
                turnOffMonthlyNotification.collect {
                    when (setMonthlyNotificationUseCase.execute(selectedAccount.value.account, false)) {
                        is SetMonthlyNotificationUseCase.Result.Success -> {}
                        is SetMonthlyNotificationUseCase.Result.Failure -> {
                            setMonthlyNotificationFailed.emit(selectedAccount.value.account)
                        }
                    }
                }
            }

            viewModelScope.launch {
                turnOnDynamicCvv.collect {
                    // As with the monthly setting, both directions report failure through
                    // setDynamicCvvFailed with just the account.
                    when (turnOnDynamicCvvUseCase.execute(selectedAccount.value.account)) {
                        is TurnOnDynamicCvvUseCase.Result.Success -> {}
                        is TurnOnDynamicCvvUseCase.Result.Failure -> {
                            setDynamicCvvFailed.emit(selectedAccount.value.account)
                        }
                    }
                }
            }

            viewModelScope.launch {
                turnOffDynamicCvv.collect {
                    when (turnOffDynamicCvvUseCase.execute(selectedAccount.value.account)) {
                        is TurnOffDynamicCvvUseCase.Result.Success -> {}
                        is TurnOffDynamicCvvUseCase.Result.Failure -> {
                            setDynamicCvvFailed.emit(selectedAccount.value.account)
                        }
                    }
                }
            }

            viewModelScope.launch {
                changeBlockCardState.collect {
                    // The call takes only the account, not a target state; which event follows
                    // depends on the state in the response. Only "003" and "011" emit anything,
                    // and any other code is passed over without an event.
                    when (val result = setCardStateUseCase.execute(selectedAccount.value.account)) {
                        is SetCardStateUseCase.Result.Success -> {
                            when (result.data.cardState) {
                                "003" -> blockCardStateSuccess.emit(selectedAccount.value.account)
                                "011" -> unblockCardStateSuccess.emit(selectedAccount.value.account)

                                else -> {}
                            }
                        }

                        is SetCardStateUseCase.Result.Failure -> {
                            changeBlockCardStateFailed.emit(result.message)
                        }
                    }
                }
            }
        }
    }
}
