/*
 * Drives the card-opening screen. The interface types what the UI pushes in as FlowCollector and
 * what it observes as Flow, and Default backs both with mutable state and shared flows. On
 * creation Default launches, in viewModelScope, three loads: loan parameters, the user secret and
 * the card release info. It also starts one long-running coroutine per event handler, and most of
 * these receive this instance so they can read and emit its flows. A mutex-guarded counter in
 * isLoading brackets the loan-parameter and card-release loads so the UI can show progress while
 * either runs.
 */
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

/**
 * Inputs typed as FlowCollector can only be emitted into by the UI, and outputs typed as Flow can
 * only be collected; Default meets both by exposing mutable flows.
 */
interface OpenCardViewModel {

    val onNext: FlowCollector<Unit>

    val onBack: FlowCollector<Unit>

    val validateFields: FlowCollector<Unit>

    /**
     * Null means no person is chosen; Default keeps it in a MutableStateFlow that starts at null.
     */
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

    /**
     * The private use cases are called only in init; the internal ones and internal flows stay
     * reachable from other classes in the module.
     */
    class Default @Inject constructor(
        private val getLoanParamsUseCase: GetLoanParamsUseCase,
        private val getCardReleaseInfoUseCase: GetCardReleaseInfoUseCase,
        internal val addCardReleaseApplicationUseCase: AddCardReleaseApplicationUseCase,
        internal val getUserInfoUseCase: GetUserInfoUseCase,
        private val getUserSecretUseCase: GetUserSecretUseCase,
        internal val submitCardReleaseApplicationUseCase: SubmitCardReleaseApplicationUseCase,
        internal val touchIdInfoUseCase: GetTouchIdInfoUseCase,
    ) : OpenCardViewModel, ViewModel() {

        // Shared by increment and decrement so that reading value and emitting its successor
        // happen as one step; without it two coroutines could both read 0 and emit 1, losing a
        // count.
        private val mutex = Mutex()

        // Example: with the counter at 1 this emits 2. Mutex is not reentrant, so calling this
        // while already holding mutex would suspend forever.
        internal suspend fun MutableStateFlow<Int>.increment() = mutex.withLock {
            emit(value + 1)
        }

        // In init each load calls this once after its result is emitted, matching its earlier
        // increment.
        internal suspend fun MutableStateFlow<Int>.decrement() = mutex.withLock {
            emit(value - 1)
        }

        // The plain call forms the collectors use: vm.increment(vm.isLoading).
        @JvmName("incrementOf")
        internal suspend fun increment(flow: MutableStateFlow<Int>) = flow.increment()
        // The extension and this plain form both compile to a method taking one MutableStateFlow,
        // so the JVM names are changed to keep their signatures from clashing.
        @JvmName("decrementOf")
        internal suspend fun decrement(flow: MutableStateFlow<Int>) = flow.decrement()

        /* Publicly available flows */
        override val isLoading = MutableStateFlow(0)
        override val isOnDescription = MutableStateFlow(true)

        // Shared flows built with no arguments have no replay or buffer: an emit suspends until
        // current subscribers take it, and an event sent while nobody collects is dropped.
        override val onNext = MutableSharedFlow<Unit>()
        override val onBack = MutableSharedFlow<Unit>()

        override val validateFields = MutableSharedFlow<Unit>()

        // Starts empty and is replaced with the loaded list on success; a failure leaves it empty
        // and sends the message to error.
        override val getLoanParams = MutableStateFlow<List<LoanParam>>(emptyList())

        // Receives the failure messages of the loan-parameter and card-release loads in init.
        override val error = MutableSharedFlow<String>()

        override val requestCardRelease = MutableSharedFlow<Unit>()

        override val navigateToSmsConfirmation = MutableSharedFlow<Int>()

        override val navigateToOtpConfirmation = MutableSharedFlow<Int>()

        override val showFingerprintDialog = MutableSharedFlow<Unit>()
        override val requestTouchIdInfo = MutableSharedFlow<Unit>()

        override val authorizedPersons = MutableStateFlow<List<AuthorizedPerson>>(emptyList())

        // Set to the same list as accounts when the card release info loads.
        override val filteredAccounts = MutableStateFlow<List<CardAccount>>(emptyList())

        override val possibleCurrencies = MutableStateFlow<List<String>>(emptyList())

        // A StateFlow keeps only the latest value and skips an equal one, so picking the same
        // person twice notifies collectors once.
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
        internal val accounts = MutableStateFlow<List<CardAccount>>(emptyList())

        internal val clientSecret = MutableStateFlow<String?>(null)

        // With no replay, an id emitted while no collector is subscribed is dropped.
        internal val addingCardId = MutableSharedFlow<Int>()

        internal val touchIdInfo = MutableSharedFlow<Pair<Int, String>>()

        // Every coroutine here is tied to viewModelScope, so all loads and handlers are cancelled
        // when the ViewModel is cleared.
        init {
            // Each event goes to the collector beside this file that handles it.
            viewModelScope.launch { onNext.collect(OpenCardDescriptionCollector(this@Default)) }
            viewModelScope.launch { OnBackCollector(this@Default).run() }

            /* Load loan parameters */
            viewModelScope.launch {
                // Raised before the request and lowered after its result is emitted, so isLoading
                // reads 1 while only this load runs and 2 while it overlaps the card release load.
                isLoading.increment()

                getLoanParamsUseCase.execute().let {
                    when (it) {
                        is GetLoanParamsUseCase.Result.Success -> getLoanParams.emit(it.loanParams)
                        is GetLoanParamsUseCase.Result.Failure -> error.emit(it.message)
                    }
                }

                isLoading.decrement()
            }

            viewModelScope.launch {
                // clientSecret stays null until this returns; the user info and the fingerprint
                // submission wait for it.
                clientSecret.emit(getUserSecretUseCase.execute())
            }
            viewModelScope.launch { clientSecretLambda() }

            /* Get required application information */
            viewModelScope.launch {
                isLoading.increment()

                when (val result = getCardReleaseInfoUseCase.execute()) {
                    is GetCardReleaseInfoUseCase.Result.Success -> {
                        // A status that carries no accounts is treated as an empty account list.
                        val dataAccounts = result.data.cardAccountsStatus.cardAccounts.orEmpty()

                        authorizedPersons.emit(result.data.authorizedPersons)
                        accounts.emit(dataAccounts)
                        filteredAccounts.emit(dataAccounts)
                        // Example: accounts in KZT, USD and KZT give the currency list [KZT, USD],
                        // since distinct keeps first-seen order.
                        possibleCurrencies.emit(dataAccounts.map { it.currency }.distinct())
                    }

                    is GetCardReleaseInfoUseCase.Result.Failure -> {
                        // On failure, persons, accounts, filtered accounts and currencies keep
                        // their empty starting lists.
                        error.emit(result.message)
                    }
                }

                isLoading.decrement()
            }

            // The handler classes receive this instance to reach its flows and use cases, while
            // the lambda calls below run with this instance as receiver.
            viewModelScope.launch { SelectedAuthorizedPersonCollector(this@Default).run() }
            viewModelScope.launch { SelectedAccountCollector(this@Default).run() }
            viewModelScope.launch { SelectedCurrencyCollector(this@Default).run() }
            viewModelScope.launch { authorizedPersonLambda() }
            viewModelScope.launch { accountSelectedLambda() }
            viewModelScope.launch { ValidateFieldsLambda(this@Default).run() }
            viewModelScope.launch { RequestCardReleaseLambda(this@Default).run() }
            viewModelScope.launch { AddingCardIdLambda(this@Default).run() }
            viewModelScope.launch { TouchIdInfoRequestCollector(this@Default).run() }
            viewModelScope.launch { SubmitCardReleaseCollector(this@Default).run() }
        }
    }
}
