/*
 * Declares the contract between an account-reservation info screen and its view model, with no
 * behavior of its own. The view emits into the FlowCollector properties and collects the Flow
 * properties. requisite is a MutableStateFlow, so it can be both written and read.
 */
package kz.landavo.account.reservation.info

import co.dravera.uikit.ViewModelContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kz.landavo.account.reservation.entity.Requisite

interface AccountReservationInfoViewModel : ViewModelContract {
    // receivers
    val requisite: MutableStateFlow<Requisite>
    /**
     * Unit-typed receivers such as this one signal only that an event happened and carry no
     * payload.
     */
    val reserveAccount: FlowCollector<Unit>
    val reloadUserInfo: FlowCollector<Unit>
    val endUserSession: FlowCollector<Unit>
    val smsCode: FlowCollector<String>
    val optionItemId: FlowCollector<Int>
    val sendCodeAgain: FlowCollector<Unit>
    /**
     * Unlike sendFilesToDossierEvent below, this receiver carries an Int with each emission.
     */
    val sendFilesToDossier: FlowCollector<Int>
    val sendFilesToDossierEvent: FlowCollector<Unit>

    // providers
    val isAttachFilesButtonVisible: Flow<Boolean>
    val isSendButtonVisible: Flow<Boolean>
    val isAttachedFilesButtonVisible: Flow<Boolean>
    val isAgreementVisible: Flow<Boolean>
    val isRateButtonVisible: Flow<Boolean>
    val isRequisiteButtonVisible: Flow<Boolean>
    val isLoading: Flow<Boolean>
    val smsHint: Flow<String>
    val smsTimerCounter: Flow<String>
    val activateAccountSuccess: Flow<String>
    val activateAccountFailed: Flow<String>
    val agreementText: Flow<String>
    /**
     * Unit-typed providers such as this and clientLoggedOut signal an outcome without carrying
     * data.
     */
    val clientActivated: Flow<Unit>
    val isSendCodeAgainEnabled: Flow<Boolean>
    val sendFilesToDossierFailed: Flow<String>
    val sendSmsCodeFailed: Flow<String>
    val clientLoggedOut: Flow<Unit>
    val isTimerFinished: Flow<Boolean>
    val getUserInfoFailed: Flow<String>
    val endSessionFailed: Flow<String>
    val sendFilesConfirmation: Flow<Int>
    val sendCodeAgainTextColor: Flow<Int>
    val isSmsConfirmContainerVisible: Flow<Boolean>
    val selectedOption: Flow<Int>
    val isAccountActivationStatusVisible: Flow<Boolean>
}
