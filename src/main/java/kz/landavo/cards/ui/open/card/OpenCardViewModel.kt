package kz.landavo.cards.ui.open.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kz.landavo.cards.R
import kz.landavo.cards.data.entity.AuthorizedPerson
import kz.landavo.cards.data.entity.CardAccount
import kz.landavo.cards.data.entity.LoanParam
import kz.landavo.cards.data.entity.MenuResponse
import kz.landavo.cards.usecase.AddCardReleaseApplicationUseCase
import kz.landavo.cards.usecase.GetCardReleaseInfoUseCase
import kz.landavo.cards.usecase.GetLoanParamsUseCase
import kz.landavo.cards.usecase.GetTouchIdInfoUseCase
import kz.landavo.cards.usecase.GetUserInfoUseCase
import kz.landavo.cards.usecase.GetUserSecretUseCase
import kz.landavo.cards.usecase.SubmitCardReleaseApplicationUseCase

interface OpenCardViewModel {

    val onNext: FlowCollector<Unit>

    val onBack: FlowCollector<Unit>

    val validateFields: FlowCollector<Unit>

    val selectedAuthorizedPerson: FlowCollector<AuthorizedPerson?>

    val selectedAccount: FlowCollector<CardAccount?>

    val selectedCurrency: FlowCollector<String?>

    val requestTouchIdInfo: FlowCollector<Unit>

    // number of requests currently in progress
    val isLoading: Flow<Int>

    // true while on description page, false if the user is filling the form
    val isOnDescription: Flow<Boolean>

    // available loan parameters
    val getLoanParams: Flow<List<LoanParam>>

    val authorizedPersons: Flow<List<AuthorizedPerson>>

    val filteredAccounts: Flow<List<CardAccount>>

    val possibleCurrencies: Flow<List<String>>

    val clearSelectedAccount: Flow<Unit>

    val error: Flow<String>

    val userInfo: Flow<MenuResponse?>

    val isAuthorizedPersonSelected: Flow<Boolean>

    val isAccountSelected: Flow<Boolean>

    val authorizedPersonsNotSelected: Flow<Unit>

    val accountsNotSelected: Flow<Unit>

    val submittingApplicationSuccess: Flow<Unit>

    val navigateToSmsConfirmation: Flow<Int>

    val navigateToOtpConfirmation: Flow<Int>

    val showFingerprintDialog: Flow<Unit>

    val requestCardRelease: Flow<Unit>

    class Default @Inject constructor(
        private val getLoanParamsUseCase: GetLoanParamsUseCase,
        private val getCardReleaseInfoUseCase: GetCardReleaseInfoUseCase,
        private val addCardReleaseApplicationUseCase: AddCardReleaseApplicationUseCase,
        private val getUserInfoUseCase: GetUserInfoUseCase,
        private val getUserSecretUseCase: GetUserSecretUseCase,
        private val submitCardReleaseApplicationUseCase: SubmitCardReleaseApplicationUseCase,
        private val touchIdInfoUseCase: GetTouchIdInfoUseCase,
    ) : OpenCardViewModel, ViewModel() {

        // One lock shared by every increment and decrement on any MutableStateFlow<Int> in this
        // class.
        private val mutex = Mutex()

        // Reading the count and emitting the new value happen under one lock, so two loaders
        // starting together cannot both read the same count and lose a step.
        private suspend fun MutableStateFlow<Int>.increment() = mutex.withLock {
            emit(value + 1)
        }

        // Takes the same mutex as increment, so a rise and a fall on the counter never interleave.
        private suspend fun MutableStateFlow<Int>.decrement() = mutex.withLock {
            emit(value - 1)
        }

        /* Publicly available flows */
        override val isLoading = MutableStateFlow(0)
        override val isOnDescription = MutableStateFlow(true)

        // Shared flows with no replay: an event emitted before a collector subscribes is lost, and
        // emit suspends until every current collector has taken it.
        override val onNext = MutableSharedFlow<Unit>()
        override val onBack = MutableSharedFlow<Unit>()

        override val validateFields = MutableSharedFlow<Unit>()

        override val getLoanParams = MutableStateFlow<List<LoanParam>>(emptyList())

        override val error = MutableSharedFlow<String>()

        override val requestCardRelease = MutableSharedFlow<Unit>()

        override val navigateToSmsConfirmation = MutableSharedFlow<Int>()

        override val navigateToOtpConfirmation = MutableSharedFlow<Int>()

        override val showFingerprintDialog = MutableSharedFlow<Unit>()
        override val requestTouchIdInfo = MutableSharedFlow<Unit>()

        override val authorizedPersons = MutableStateFlow<List<AuthorizedPerson>>(emptyList())

        override val filteredAccounts = MutableStateFlow<List<CardAccount>>(emptyList())

        override val possibleCurrencies = MutableStateFlow<List<String>>(emptyList())

        override val selectedAuthorizedPerson = MutableStateFlow<AuthorizedPerson?>(null)

        override val selectedAccount = MutableStateFlow<CardAccount?>(null)

        override val clearSelectedAccount = MutableSharedFlow<Unit>()

        override val selectedCurrency = MutableStateFlow<String?>(null)

        override val isAuthorizedPersonSelected = MutableStateFlow(false)

        override val isAccountSelected = MutableStateFlow(false)

        override val authorizedPersonsNotSelected = MutableSharedFlow<Unit>()

        override val accountsNotSelected = MutableSharedFlow<Unit>()

        override val userInfo = MutableStateFlow<MenuResponse?>(null)

        override val submittingApplicationSuccess = MutableSharedFlow<Unit>()

        /* Private state flows to store data */
        private val accounts = MutableStateFlow<List<CardAccount>>(emptyList())

        private val clientSecret = MutableStateFlow<String?>(null)

        private val addingCardId = MutableSharedFlow<Int>()

        private val touchIdInfo = MutableSharedFlow<Pair<Int, String>>()

        init {
            /* Update card accounts based on selected authorized person */
            viewModelScope.launch {
                // collectLatest drops an unfinished filter when a newer person is chosen. A null
                // selection shows every account; otherwise only accounts whose key equals the
                // person's cardAcctId. The filter reads accounts as loaded at that moment.
                selectedAuthorizedPerson.collectLatest { selected ->
                    val selectedAccount = selected?.let { accounts.value.filter { it.key == selected.cardAcctId } }
                    this@Default.filteredAccounts.emit(selectedAccount ?: accounts.value)
                }
            }

            viewModelScope.launch {
                onNext.collect {
                    // The first Next only leaves the description page; later presses check the
                    // person before the account, so this collector reports at most one missing
                    // selection per press.
                    if (isOnDescription.value) isOnDescription.emit(false)
                    else {
                        if (selectedAuthorizedPerson.value != null) {
                            if (selectedAccount.value != null) {
                                isLoading.increment()

                                addingCardId.emit(2)
                            } else accountsNotSelected.emit(Unit)
                        } else authorizedPersonsNotSelected.emit(Unit)
                    }
                }
            }

            viewModelScope.launch {
                onBack.collect {
                    if (isOnDescription.value) isOnDescription.emit(false)
                    else {
                        isOnDescription.emit(true)
                    }
                }
            }

            /* Load loan parameters */
            viewModelScope.launch {
                isLoading.increment()

                // Loading count is raised before and lowered after the request, so concurrent
                // loads keep the spinner up until the last one ends.
                getLoanParamsUseCase.execute().let {
                    when (it) {
                        is GetLoanParamsUseCase.Result.Success -> getLoanParams.emit(it.loanParams)
                        is GetLoanParamsUseCase.Result.Failure -> error.emit(it.message)
                    }
                }

                isLoading.decrement()
            }

            viewModelScope.launch {
                // clientSecret stays null until this returns, and the branch on it at the id
                // collector reads whatever is stored at that moment.
                clientSecret.emit(getUserSecretUseCase.execute())
            }

            viewModelScope.launch {
                // Each Next press reaches every onNext collector in this block independently;
                // nothing orders them against each other, so none may depend on another having run
                // first.
                onNext.collect {
                    // These flags are only ever set to true here, so once raised they stay raised
                    // for the life of the view model.
                    if (selectedAuthorizedPerson.value != null) isAuthorizedPersonSelected.emit(true)
                    if (selectedAccount.value != null) isAccountSelected.emit(true)
                }
            }

            /* Get required application information */
            viewModelScope.launch {
                isLoading.increment()

                when (val result = getCardReleaseInfoUseCase.execute()) {
                    is GetCardReleaseInfoUseCase.Result.Success -> {
                        // Throws IllegalArgumentException when the status carries no accounts,
                        // which skips the emits below and the decrement.
                        val dataAccounts = requireNotNull(result.data.cardAccountsStatus.cardAccounts)

                        authorizedPersons.emit(result.data.authorizedPersons)
                        accounts.emit(dataAccounts)
                        // Replaces any earlier filtered list with the full set once accounts
                        // arrive.
                        filteredAccounts.emit(dataAccounts)
                        // Keeps the first appearance of each currency in account order, e.g.
                        // accounts in A, B, A give [A, B].
                        possibleCurrencies.emit(dataAccounts.map { it.currency }.distinct())
                    }

                    is GetCardReleaseInfoUseCase.Result.Failure -> {
                        error.emit(result.message)
                    }
                }

                isLoading.decrement()
            }

            /* Add open card release application */
            viewModelScope.launch {
                // Once both flows have emitted, changing the account alone fires again without a
                // new Next. next is Unit and never null, so the current account passes through.
                onNext.combine(selectedAccount) { next, account ->
                    return@combine if (next != null) account else null
                }.collectLatest { account ->
                    if (account != null) {
                        isLoading.increment()

                        when (val result = addCardReleaseApplicationUseCase.execute(
                            OpenApplicationParams(selectedAccount = account, selectedCurrency = selectedCurrency.value!!)
                        )) {
                            is AddCardReleaseApplicationUseCase.Result.Success -> {
                                navigateToOtpConfirmation.emit(result.id)
                            }
                            is AddCardReleaseApplicationUseCase.Result.Failure -> {
                                // Known status codes map to localized messages; any other code
                                // shows the server message, which must be non-null.
                                when (result.statusCode) {
                                    AddCardReleaseApplicationUseCase.INSUFFICIENT_FUNDS_ON_SECURED_CARD_CODE -> {
                                        error.emit(Tools.getLocalizedString(R.string.str05133))
                                    }
                                    AddCardReleaseApplicationUseCase.INSUFFICIENT_AVAILABLE_BALANCE_CODE -> {
                                        error.emit(Tools.getLocalizedString(R.string.str05134))
                                    }
                                    AddCardReleaseApplicationUseCase.INSUFFICIENT_MINIMAL_BALANCE_CODE -> {
                                        error.emit(Tools.getLocalizedString(R.string.str05135))
                                    }
                                    AddCardReleaseApplicationUseCase.INSUFFICIENT_FUNDS_ON_CARD_CODE -> {
                                        error.emit(Tools.getLocalizedString(R.string.str05136))
                                    }

                                    else -> {
                                        error.emit(result.message!!)
                                    }
                                }
                            }
                        }

                        isLoading.decrement()
                    } else accountsNotSelected.emit(Unit)
                }
            }

            /* Get user info based on selected account */
            viewModelScope.launch {
                // A newer account cancels the pending user info lookup; clearing the account
                // leaves the last userInfo in place.
                selectedAccount.collectLatest { account ->
                    if (account != null) userInfo.emit(getUserInfoUseCase.execute(account.clientId))
                }
            }

            /* Validate input when pressing on 'Next' button */
            viewModelScope.launch {
                onNext.collect {
                    if (requestCardRelease.replayCache.isEmpty()) {
                        validateFields.emit(Unit)
                    }
                }
            }

            viewModelScope.launch {
                onBack.collect {

                }
            }

            /* State for not selecting account from spinner */
            viewModelScope.launch {
                onNext.collect {
                    if (selectedAccount.value == null) accountsNotSelected.emit(Unit)
                }
            }

            /* State for not selecting authorized person from spinner */
            viewModelScope.launch {
                onNext.collect {
                    if (selectedAuthorizedPerson.value == null) authorizedPersonsNotSelected.emit(Unit)
                }
            }

            viewModelScope.launch {
                // Both this collector and the one below receive each id; collectLatest cancels an
                // unfinished request when a newer id arrives.
                addingCardId.collectLatest {
                    isLoading.increment()

                    when (val result = addCardReleaseApplicationUseCase.execute(
                        OpenApplicationParams(selectedAccount = selectedAccount.value!!, selectedCurrency = selectedCurrency.value!!)
                    )) {
                        is AddCardReleaseApplicationUseCase.Result.Success -> {
                            navigateToSmsConfirmation.emit(result.id)
                        }
                        is AddCardReleaseApplicationUseCase.Result.Failure -> {
                            if (result.statusCode == AddCardReleaseApplicationUseCase.APPLICATION_EXISTS) {
                                navigateToSmsConfirmation.emit(addingCardId.replayCache.last())
                            } else if (result.statusCode == AddCardReleaseApplicationUseCase.INSUFFICIENT_FUNDS_ON_CARD) {
                                error.emit(result.message!!)
                            } else error.emit(result.message!!)
                        }
                    }

                    isLoading.decrement()
                }
            }

            viewModelScope.launch {
                addingCardId.collectLatest {
                    // With a stored secret, the id leads to the fingerprint flow; without one, it
                    // goes straight to SMS confirmation.
                    if (clientSecret.value != null) {
                        requestTouchIdInfo.emit(Unit)
                    } else navigateToSmsConfirmation.emit(it)
                }
            }

            viewModelScope.launch {
                requestTouchIdInfo.collectLatest {
                    // On success keyName must be non-null; the challenge and key name travel
                    // together as one pair.
                    touchIdInfoUseCase.execute(Unit).let { result ->
                        when (result) {
                            is GetTouchIdInfoUseCase.Result.Success -> touchIdInfo.emit(
                                Pair(result.challenge, result.keyName!!)
                            )
                            is GetTouchIdInfoUseCase.Result.Failure -> error.emit(result.message!!)
                        }
                    }
                }
            }

            viewModelScope.launch {
                // Only the arrival of the pair matters here; its contents are not read before
                // showing the dialog.
                touchIdInfo.collectLatest {
                    showFingerprintDialog.emit(Unit)
                }
            }
        }
    }
}
