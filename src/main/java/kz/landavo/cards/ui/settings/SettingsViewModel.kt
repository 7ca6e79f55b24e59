/*
 * Holds the card settings screen's state and events as flows. The interface gives the UI read-only
 * Flow outputs and write-only FlowCollector inputs, and Default backs both with mutable state and
 * shared flows. On creation, Default takes the account from saved state, then loads that account's
 * notification settings whenever selectedAccount holds a new value, raising isLoading around the
 * call. Each other input is consumed by its own long-lived coroutine in viewModelScope. The shared
 * flows keep no replay, so an event emitted while nothing collects it is dropped.
 */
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
 * These are literal strings put into requests; these four are public so any file in the package
 * can use them, while the lock and unlock pair is private to this file.
 */
const val NOTIFICATION_TYPE_SMS = "sms"
const val NOTIFICATION_TYPE_EMAIL = "email"
const val ACTION_ON = "on"
const val ACTION_OFF = "off"
private const val CARD_STATUS_ACTION_LOCK = "lock"
private const val CARD_STATUS_ACTION_UNLOCK = "unlock"

interface SettingsViewModel {
    val isLoading: Flow<Boolean>
    val selectedAccount: Flow<Account>
    /**
     * These are UI inputs: the screen calls emit(Unit) to ask for an action and cannot read them
     * back.
     */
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

    /**
     * This is null until the first successful load, and a later failure leaves the last loaded
     * value in place.
     */
    val notificationSettings: Flow<NotificationSettingsResponse?>
    val getNotificationSettingsFailed: Flow<String>

    val changeBlockCardState: FlowCollector<Unit>
    val blockCardStateSuccess: Flow<String>
    val unblockCardStateSuccess: Flow<String>
    val changeBlockCardStateFailed: Flow<String>

    /**
     * The use cases are internal so the handler extensions in this module can call them; the
     * settings loader is private because only init uses it.
     */
    class Default(
        internal val turnOnNotificationUseCase: TurnOnNotificationUseCase,
        internal val turnOffNotificationUseCase: TurnOffNotificationUseCase,
        internal val setMonthlyNotificationUseCase: SetMonthlyNotificationUseCase,
        internal val turnOnDynamicCvvUseCase: TurnOnDynamicCvvUseCase,
        internal val turnOffDynamicCvvUseCase: TurnOffDynamicCvvUseCase,
        private val getNotificationSettingsUseCase: GetNotificationSettingsUseCase,
        internal val setCardStateUseCase: SetCardStateUseCase,
        savedStateHandle: SavedStateHandle
    ) : ViewModel(), SettingsViewModel {

        override val isLoading = MutableStateFlow(false)
        // Construction throws IllegalArgumentException when saved state has no "account" entry, so
        // whoever builds the handle must supply it.
        override val selectedAccount = MutableStateFlow(requireNotNull(savedStateHandle.get<Account>("account")))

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
                // StateFlow collection runs once for the current account, then again only when a
                // value not equal to the last is set. Accounts set while a load is running are
                // conflated to the latest one.
                selectedAccount.collect { account ->
                    isLoading.emit(true)

                    when (val result = getNotificationSettingsUseCase.execute(account.account)) {
                        is GetNotificationSettingsUseCase.Result.Success -> {
                            notificationSettings.emit(result.data)
                        }

                        is GetNotificationSettingsUseCase.Result.Failure -> {
                            getNotificationSettingsFailed.emit(result.message)
                        }
                    }

                    // This line is reached after either branch, but only if execute returns; an
                    // exception leaves isLoading true and ends this collector.
                    isLoading.emit(false)
                }
            }

            // Each event goes to the handler beside this file that sends what the server needs:
            // the account and channel, "on"/"off", the card's idn, and reports the server's message.
            viewModelScope.launch { handleTurnOnSmsNotification() }
            // The lambda object is built with this ViewModel and invoked with the launched
            // coroutine's scope.
            viewModelScope.launch { TurnOnEmailNotificationLambda(this@Default)(this) }
            viewModelScope.launch { handleTurnOffSmsNotification() }
            viewModelScope.launch { TurnOffEmailNotificationLambda(this@Default)(this) }
            viewModelScope.launch { collectTurnOnMonthlyNotification() }
            viewModelScope.launch { collectTurnOffMonthlyNotification() }
            viewModelScope.launch { collectTurnOnDynamicCvv() }
            viewModelScope.launch { collectTurnOffDynamicCvv() }
            viewModelScope.launch { handleCardStateChange() }
        }
    }
}
