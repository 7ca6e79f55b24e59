/*
 * Drives the account-reservation info screen: it loads the user's info, maps the clientTemporary
 * status onto a set of visibility flags, and runs the SMS confirmation and account activation
 * steps. Use cases are built lazily over two repositories that share the application's
 * DataSourceHolder preferences and Retrofit instance. The init block connects input events
 * (reloadUserInfo, endUserSession, sendCodeAgain, reserveAccount, sendFilesToDossier,
 * optionItemId) to suspend handlers, most of them on the IO dispatcher. The main handlers each set
 * isLoading, call a use case, and report results through state flows or through one-shot
 * shared-flow events that the screen collects.
 */
package kz.landavo.account.reservation.info

import android.app.Application
import android.content.res.Resources
import android.os.Build
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.entity.Requisite
import kz.landavo.account.reservation.entity.toRequisite
import kz.landavo.account.reservation.repository.AccountReservationRepository
import kz.landavo.account.reservation.repository.UserRepository
import kz.landavo.account.reservation.usecases.ActivateAccountUseCase
import kz.landavo.account.reservation.usecases.EndSessionUseCase
import kz.landavo.account.reservation.usecases.GetMainAccountUseCase
import kz.landavo.account.reservation.usecases.GetUserInfoUseCase
import kz.landavo.account.reservation.usecases.SaveClientTemporaryActivatedUseCase
import kz.landavo.account.reservation.usecases.SendFilesToDossierUseCase
import kz.landavo.account.reservation.usecases.SendSmsCodeUseCase
import kz.landavo.account.reservation.util.ClientTemporary

/**
 * verify_type value passed with the SMS request made in sendSmsConfirmation, including resends
 * triggered by sendCodeAgain.
 */
private const val CODE_CONFIRM_INVOICE_BOOKING = "05"

internal class AccountReservationInfoViewModelDefault(application: Application) :
    AndroidViewModel(application), AccountReservationInfoViewModel {

    /**
     * Resolved on first use, so a wrong Application type fails only when a repository is first
     * needed, not at construction. The check passes only if the Application implements
     * DataSourceHolder; otherwise WrongInstanceException names both classes.
     */
    private val dataSourceHolder: DataSourceHolder by lazy {
        val app = getApplication<Application>()
        if (app !is DataSourceHolder) {
            throw WrongInstanceException(DataSourceHolder::class, app::class)
        }
        app
    }

    /**
     * Both repositories are built over the same SharedPreferences and Retrofit taken from
     * dataSourceHolder.
     */
    private val accountReservationRepository: AccountReservationRepository by lazy {
        AccountReservationRepository.Default(
            sharedPreferences = dataSourceHolder.sharedPreferences,
            retrofit = dataSourceHolder.retrofit
        )
    }

    private val userRepository: UserRepository by lazy {
        UserRepository.Default(
            sharedPreferences = dataSourceHolder.sharedPreferences,
            retrofit = dataSourceHolder.retrofit
        )
    }

    private val getUserInfoUseCase: GetUserInfoUseCase by lazy {
        GetUserInfoUseCase.Default(
            repository = userRepository
        )
    }

    private val endSessionUseCase: EndSessionUseCase by lazy {
        EndSessionUseCase.Default(
            repository = userRepository
        )
    }

    internal val sendFilesToDossierUseCase: SendFilesToDossierUseCase by lazy {
        SendFilesToDossierUseCase.Default(
            repository = accountReservationRepository
        )
    }

    /**
     * Besides sending codes, this use case exposes isTimerFinished and smsTimerCounter, which init
     * mirrors into this ViewModel's own flows.
     */
    internal val sendSmsCodeUseCase: SendSmsCodeUseCase by lazy {
        SendSmsCodeUseCase.Default(
            repository = accountReservationRepository
        )
    }

    private val activateAccountUseCase: ActivateAccountUseCase by lazy {
        ActivateAccountUseCase.Default(
            repository = accountReservationRepository
        )
    }

    private val getMainAccountUseCase: GetMainAccountUseCase by lazy { GetMainAccountUseCase.Default(userRepository) }

    private val saveClientTemporaryActivatedUseCase: SaveClientTemporaryActivatedUseCase by lazy {
        SaveClientTemporaryActivatedUseCase.Default(
            repository = userRepository
        )
    }

    /**
     * Set true at the start of each network handler and false at its end. Handlers can nest:
     * activateAccount calls getUserInfo, which clears the flag just before activateAccount clears
     * it again.
     */
    override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * These are the defaults before any status arrives: file and send controls shown, agreement,
     * SMS and activation status hidden. The Requested, Approved and Activating handlers overwrite
     * them.
     */
    override val isRequisiteButtonVisible = MutableStateFlow(true)
    override val isRateButtonVisible = MutableStateFlow(true)
    override val isAttachFilesButtonVisible = MutableStateFlow(true)
    override val isAttachedFilesButtonVisible = MutableStateFlow(true)
    override val isSendButtonVisible = MutableStateFlow(true)
    override val isAgreementVisible = MutableStateFlow(false)
    override val isSmsConfirmContainerVisible = MutableStateFlow(false)
    override val isAccountActivationStatusVisible = MutableStateFlow(false)
    /**
     * Starts as the without_kls text; onClientTemporaryActivating replaces it according to
     * consentKls.
     */
    override val agreementText = MutableStateFlow(getString(R.string.account_reservation_status_account_getting_activation_without_kls))

    /**
     * One-shot events with no replay: an emit with no active collector is dropped, so the screen
     * must already be collecting when they fire.
     */
    override val sendFilesToDossierFailed = MutableSharedFlow<String>()
    override val endSessionFailed = MutableSharedFlow<String>()
    override val getUserInfoFailed = MutableSharedFlow<String>()
    override val sendSmsCodeFailed = MutableSharedFlow<String>()
    override val activateAccountFailed = MutableSharedFlow<String>()
    override val activateAccountSuccess = MutableSharedFlow<String>()
    override val clientActivated = MutableSharedFlow<Unit>()
    override val clientLoggedOut = MutableSharedFlow<Unit>()
    override val reloadUserInfo = MutableSharedFlow<Unit>()
    override val endUserSession = MutableSharedFlow<Unit>()

    /**
     * Replaced with a new object after each successful getUserInfo. Its phoneNumber feeds resends
     * and the SMS hint, and its number feeds activation.
     */
    override val requisite = MutableStateFlow(Requisite())
    /**
     * Each optionItemId value is forwarded unchanged to selectedOption by a collector in init.
     */
    override val optionItemId = MutableSharedFlow<Int>()
    override val selectedOption = MutableSharedFlow<Int>()
    override val sendFilesToDossierEvent = MutableSharedFlow<Unit>()
    /**
     * Each Int emitted here is re-emitted on sendFilesConfirmation, whose collector then reloads
     * user info.
     */
    override val sendFilesToDossier = MutableSharedFlow<Int>()
    override val sendFilesConfirmation = MutableSharedFlow<Int>()
    override val sendCodeAgain = MutableSharedFlow<Unit>()
    override val reserveAccount = MutableSharedFlow<Unit>()

    /**
     * Stays empty until an SMS send succeeds.
     */
    override val smsHint = MutableStateFlow("")
    override val sendCodeAgainTextColor = MutableStateFlow(getColor(R.color.dark_mint))
    override val smsTimerCounter = MutableStateFlow("00:00")
    override val isTimerFinished = MutableStateFlow(true)
    /**
     * Resend is enabled only when the timer has finished and nothing is loading. For example,
     * timer finished with a request in flight gives false.
     */
    override val isSendCodeAgainEnabled: Flow<Boolean> =
        isTimerFinished.combine(isLoading) { timerFinished, loading ->
            timerFinished && !loading
        }

    override val smsCode = MutableStateFlow("")

    private fun getString(resId: Int) = getApplication<Application>().resources.getString(resId)

    private fun getString(resId: Int, text: String) =
        getApplication<Application>().resources.getString(resId, text)

    /**
     * Uses the theme-aware Resources.getColor on API 23 (M) and above, and the single-argument
     * form on older versions.
     */
    @Suppress("SameParameterValue")
    @ColorInt
    internal fun getColor(
        @ColorRes id: Int,
        theme: Resources.Theme? = null
    ): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        getApplication<Application>().resources.getColor(id, theme)
    } else {
        getApplication<Application>().resources.getColor(id)
    }

    /**
     * Each launch starts a long-lived collector tied to viewModelScope, so all of them stop when
     * the ViewModel is cleared. They start concurrently, so an event emitted before its collector
     * subscribes is lost.
     */
    init {
        viewModelScope.launch {
            // The result goes on to sendFilesConfirmation, which reloads the user info.
            SendFilesToDossierEventObserver(this@AccountReservationInfoViewModelDefault)()
        }
        // Loads user info once, as soon as the ViewModel is created.
        viewModelScope.launch(IO) { getUserInfo() }
        viewModelScope.launch(IO) {
            reloadUserInfo.collect { getUserInfo() }
        }
        viewModelScope.launch(IO) {
            endUserSession.collect { endSession() }
        }
        viewModelScope.launch(IO) {
            sendFilesConfirmation.collect { getUserInfo() }
        }
        viewModelScope.launch {
            optionItemId.collect { itemId ->
                selectedOption.emit(itemId)
            }
        }
        // Resends use the phone from the current requisite, which may be null and is then sent as
        // "" by sendSmsConfirmation.
        viewModelScope.launch(IO) {
            sendCodeAgain.collect {
                sendSmsConfirmation(requisite.value.phoneNumber)
            }
        }
        viewModelScope.launch(IO) {
            reserveAccount.collect { activateAccount() }
        }
        // Copies the use case's timer state into this ViewModel's flows, so isSendCodeAgainEnabled
        // and the counter text follow it.
        viewModelScope.launch(IO) {
            sendSmsCodeUseCase.isTimerFinished.collect { isTimerFinished.emit(it) }
        }
        viewModelScope.launch(IO) {
            sendSmsCodeUseCase.smsTimerCounter.collect { smsTimerCounter.emit(it) }
        }
        viewModelScope.launch(IO) {
            sendFilesToDossier.collect { sendFilesConfirmation.emit(it) }
        }
    }

    /**
     * Logs out through the use case. Only on success is the secure store cleared and
     * clientLoggedOut emitted; on failure the message goes to endSessionFailed. isLoading is
     * cleared in both cases once the use case returns.
     */
    internal suspend fun endSession() {
        isLoading.emit(true)
        endSessionUseCase.execute().let { result ->
            when (result) {
                is EndSessionUseCase.Result.Success -> {
                    // The secure data is deleted before the logout event is emitted, so anything
                    // reacting to clientLoggedOut runs after the removal has finished.
                    removePin(getApplication())
                    clientLoggedOut.emit(Unit)
                }

                is EndSessionUseCase.Result.Failure -> endSessionFailed.emit(result.message)
            }
        }
        isLoading.emit(false)
    }

    /**
     * Runs the database deletion on IO, whatever dispatcher the caller uses.
     */
    private suspend fun removePin(application: Application) = withContext(IO) {
        removePinBlock(application)
    }

    /**
     * On success, replaces requisite and, when the response has a clientTemporary value, maps it
     * by name to ClientTemporary and updates the screen state. A null clientTemporary leaves the
     * visibility flags as they were. On failure, emits the message.
     */
    internal suspend fun getUserInfo() {
        isLoading.emit(true)
        getUserInfoUseCase.execute().let { result ->
            when (result) {
                is GetUserInfoUseCase.Result.Success -> {
                    result.data.let { response ->
                        requisite.emit(response.toRequisite())
                        response.clientTemporary?.let { clientTemporary ->
                            ClientTemporary.getName(clientTemporary).let { name ->
                                checkClientActivated(name, response.consentKls, response.phone)
                            }
                        }
                    }
                }

                is GetUserInfoUseCase.Result.Failure -> getUserInfoFailed.emit(result.message)
            }
        }
        isLoading.emit(false)
    }

    /**
     * Sends each status to its handler; any other ClientTemporary value does nothing. With the
     * defaults, a call that passes only a status treats consent as 0 and phone as null.
     */
    internal suspend fun checkClientActivated(
        clientTemporary: ClientTemporary,
        consentKls: Int = 0,
        phone: String? = null
    ) = when (clientTemporary) {
        ClientTemporary.ACTIVATED -> onClientTemporaryActivated()
        ClientTemporary.REQUESTED -> onClientTemporaryRequested()
        ClientTemporary.APPROVED -> onClientTemporaryApproved(phone)
        ClientTemporary.ACTIVATING -> onClientTemporaryActivating(consentKls)
        else -> Unit
    }

    /**
     * Saves the activated flag through the use case before signalling clientActivated.
     */
    private suspend fun onClientTemporaryActivated() {
        saveClientTemporaryActivatedUseCase.execute()
        clientActivated.emit(Unit)
    }

    /**
     * Requested: file upload and send controls shown; agreement, SMS entry and activation status
     * hidden.
     */
    private suspend fun onClientTemporaryRequested() {
        isAttachFilesButtonVisible.emit(true)
        isAttachedFilesButtonVisible.emit(true)
        isSendButtonVisible.emit(true)
        isAgreementVisible.emit(false)
        isSmsConfirmContainerVisible.emit(false)
        isAccountActivationStatusVisible.emit(false)
    }

    /**
     * Approved: file controls hidden, agreement and SMS entry shown. An SMS code is then sent
     * right away to the phone from the user-info response.
     */
    private suspend fun onClientTemporaryApproved(phone: String?) {
        isAttachFilesButtonVisible.emit(false)
        isAttachedFilesButtonVisible.emit(false)
        isSendButtonVisible.emit(false)
        isAgreementVisible.emit(true)
        isSmsConfirmContainerVisible.emit(true)
        isAccountActivationStatusVisible.emit(false)
        sendSmsConfirmation(phone)
    }

    private suspend fun onClientTemporaryActivating(consentKls: Int) {
        // Only consentKls 1 selects the getting_activation text; 0 or any other value selects the
        // without_kls text.
        if (consentKls == 1) {
            agreementText.emit(getString(R.string.account_reservation_status_account_getting_activation))
        } else {
            agreementText.emit(getString(R.string.account_reservation_status_account_getting_activation_without_kls))
        }

        isAttachFilesButtonVisible.emit(false)
        isAttachedFilesButtonVisible.emit(false)
        isSendButtonVisible.emit(false)
        isAgreementVisible.emit(false)
        isSmsConfirmContainerVisible.emit(false)
        isAccountActivationStatusVisible.emit(true)
    }

    /**
     * isTimerFinished is set false before the request so resend is disabled at once. A null phone
     * is sent as an empty string.
     */
    internal suspend fun sendSmsConfirmation(phone: String?) {
        isLoading.emit(true)
        isTimerFinished.emit(false)
        sendSmsCodeUseCase.execute(
            phone = phone ?: "",
            verifyType = CODE_CONFIRM_INVOICE_BOOKING,
            scope = viewModelScope
        ).let { result ->
            when (result) {
                is SendSmsCodeUseCase.Result.Success -> {
                    isLoading.emit(false)
                    // The hint is formatted with requisite's phone number rather than the phone
                    // argument, and uses "" when that number is null.
                    smsHint.emit(
                        getString(
                            R.string.account_reservation_sms_confirm_desc,
                            requisite.value.phoneNumber ?: ""
                        )
                    )
                }

                is SendSmsCodeUseCase.Result.Failure -> {
                    isLoading.emit(false)
                    // On failure the timer is marked finished and the resend text colour is reset,
                    // so the user can retry immediately.
                    isTimerFinished.emit(true)
                    sendCodeAgainTextColor.emit(getColor(R.color.dark_mint))
                    sendSmsCodeFailed.emit(result.message)
                }
            }
        }
    }

    /**
     * Fills in the account number if it is missing, then activates with the entered smsCode.
     * Success emits the server's reason and reloads user info, so the screen follows the status
     * that comes back.
     */
    suspend fun activateAccount() {
        isLoading.emit(true)
        // Only a Success result from getMainAccountUseCase sets number, written into the current
        // Requisite object. Otherwise number stays null and activation is sent with "".
        if (requisite.value.number == null) (getMainAccountUseCase.execute() as? GetMainAccountUseCase.Result.Success)
            ?.let { requisite.value.number = it.data.mainAccount.account }
        activateAccountUseCase.execute(
            accountNumber = requisite.value.number ?: "",
            smsCode = smsCode.value
        ).let { result ->
            when (result) {
                is ActivateAccountUseCase.Result.Success -> {
                    activateAccountSuccess.emit(result.data.reason)
                    getUserInfo()
                }

                is ActivateAccountUseCase.Result.Failure -> {
                    activateAccountFailed.emit(result.message)
                }

            }
        }
        isLoading.emit(false)
    }
}
