/*
 * Drives an SMS-confirmation screen: the UI pushes the typed code into smsCode and fires
 * reserveAccount, and the view model answers through isLoading, isSmsCodeFieldEmpty,
 * navigateToLoginPage and reserveAccountFailed. The reservation request comes from saved state,
 * and the repository and use case are built lazily from the Application. Two coroutines in
 * viewModelScope share state: one turns each code into the isSmsCodeReady flag, and the other
 * reads that flag on every reserve event before calling the use case.
 */
package kz.landavo.account.reservation.sms

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import co.dravera.uikit.withLatestFrom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kz.landavo.account.reservation.entity.AccountReservationRequest
import kz.landavo.account.reservation.repository.AccountReservationRepository
import kz.landavo.account.reservation.usecases.ReserveAccountUseCase
import kz.landavo.analytics.FacebookAnalytics

/**
 * Saved-state key for the AccountReservationRequest; if it is absent, construction fails in
 * requireNotNull.
 */
const val SMS_KEY = "sms_key"

internal const val SMS_CODE_LENGTH = 5

interface SmsViewModel : ViewModelContract {

    val isLoading: Flow<Boolean>
    val isSmsCodeFieldEmpty: Flow<Boolean>
    val navigateToLoginPage: Flow<String>
    val reserveAccountFailed: Flow<String>

    val reserveAccount: FlowCollector<Unit>
    val smsCode: FlowCollector<String>

    class Default(
        application: Application,
        savedStateHandle: SavedStateHandle
    ) : AndroidViewModel(application), SmsViewModel {

        private val accountReservationRequest: AccountReservationRequest =
            requireNotNull(savedStateHandle[SMS_KEY])

        // Lazy, so an Application that is not a DataSourceHolder throws only on first use, which
        // is the first reserve event with a complete code.
        private val dataSourceHolder: DataSourceHolder by lazy {
            val application = getApplication<Application>()
            application as? DataSourceHolder
                ?: throw WrongInstanceException(
                    DataSourceHolder::class,
                    application::class
                )
        }
        private val repository: AccountReservationRepository by lazy {
            AccountReservationRepository.Default(
                dataSourceHolder.sharedPreferences,
                dataSourceHolder.retrofit
            )
        }
        private val reserveAccountUseCase: ReserveAccountUseCase by lazy {
            ReserveAccountUseCase.Default(
                repository = repository
            )
        }

        // True only when the code is exactly SMS_CODE_LENGTH characters; the smsCode collector in
        // init keeps it current.
        private val isSmsCodeReady = MutableStateFlow(false)

        override val isLoading = MutableStateFlow(false)
        override val reserveAccount = MutableSharedFlow<Unit>()
        override val smsCode = MutableStateFlow("")
        // Checked on each reserve event against the latest code: "1234" gives true so the UI can
        // flag the field, and "12345" gives false.
        override val isSmsCodeFieldEmpty: Flow<Boolean> =
            reserveAccount.withLatestFrom(smsCode) { _, code -> code.length != SMS_CODE_LENGTH }
        override val reserveAccountFailed = MutableSharedFlow<String>()
        override val navigateToLoginPage = MutableSharedFlow<String>()

        init {
            viewModelScope.launch {
                reserveAccount.withLatestFrom(isSmsCodeReady) { _, isReady -> isReady }.collect { isReady ->
                    if (!isReady) return@collect
                    isLoading.emit(true)

                    // The code is read from smsCode.value when the call runs, not captured from
                    // the event.
                    when (val result =
                        reserveAccountUseCase.execute(accountReservationRequest, smsCode.value)) {
                        is ReserveAccountUseCase.Result.Success -> {
                            // Both outcomes log the same analytics event before emitting.
                            sendLog()
                            navigateToLoginPage.emit(result.data.reason)
                        }
                        is ReserveAccountUseCase.Result.Failure -> {
                            sendLog()
                            reserveAccountFailed.emit(result.message)
                        }
                    }

                    // Runs after either branch, ending the loading state set above.
                    isLoading.emit(false)
                }
            }

            viewModelScope.launch {
                // StateFlow replays its current value, so the initial "" marks the code not ready
                // before any input.
                smsCode.collect { code ->
                    isSmsCodeReady.emit(code.length == SMS_CODE_LENGTH)
                }
            }
        }

        private fun sendLog() {
            // The event name is the request's consentKls as text, and the phone goes in the
            // parameter bundle.
            FacebookAnalytics.sendCustomLogEvent(
                getApplication(),
                accountReservationRequest.consentKls.toString(),
                Bundle().apply {
                    putString("phonenumber", accountReservationRequest.phone)
                }
            )
        }
    }
}
