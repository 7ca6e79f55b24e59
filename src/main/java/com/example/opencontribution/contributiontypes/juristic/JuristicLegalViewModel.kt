/*
 * Backs a form that builds and submits a DepositOrderRequest: the Default view model reads the
 * chosen deposit from saved state, fetches directors, chief accountants, user info, a document
 * number and currency-matched accounts, and exposes them as flows. The UI pushes field values and
 * clicks into the FlowCollector members, which are backed by MutableStateFlow or
 * MutableSharedFlow. combine chains group those values into the nested data classes, into
 * revenue-calculation parameters and into the order request. Each store click is checked against
 * per-field readiness flows; checker flows emit for the fields that block it, and when all are
 * ready the latest request is sent and its outcome published on storeDepositSuccess or
 * fetchFailureMessage.
 */
package com.example.opencontribution.contributiontypes.juristic

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import bcc.sapphire.network.DataSourceHolder

import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import co.dravera.uikit.withLatestFrom

import com.example.opencontribution.OpenContributionRepository
import com.example.opencontribution.contributiontypes.juristic.depositStatement as depositStatementBuilder
import com.example.opencontribution.contributiontypes.physical.PhysicalIndividualViewModel
import com.example.opencontribution.contributiontypes.physical.data.FilteredDepositItem
import com.example.opencontribution.data.remote.entity.AccountResponse
import com.example.opencontribution.data.remote.entity.DocumentNumber
import com.example.opencontribution.data.remote.entity.MobileUserInfoResponse
import com.example.opencontribution.data.remote.entity.PersonResponse
import com.example.opencontribution.data.remote.entity.RevenueCalculationResponse
import com.example.opencontribution.data.remote.entity.request.DepositOrderRequest
import com.example.opencontribution.usecases.CalculateRevenueUseCase
import com.example.opencontribution.usecases.GetAccountsUseCase
import com.example.opencontribution.usecases.GetDepositsUseCase
import com.example.opencontribution.usecases.GetDocumentNumberUseCase
import com.example.opencontribution.usecases.GetUserInfoUseCase
import com.example.opencontribution.usecases.StoreDepositUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Inputs are FlowCollector members the UI emits into and outputs are Flow members it collects;
 * Default backs both kinds with mutable flows, so one property is both the input and the state
 * read inside the view model.
 */
interface JuristicLegalViewModel : ViewModelContract {
    val isLoading: Flow<Boolean>
    val deposit: Flow<FilteredDepositItem>
    val anotherBankChecked: FlowCollector<Boolean>
    val individualRateChecked: FlowCollector<Boolean>
    val accounts: Flow<List<AccountResponse>>
    val fetchFailureMessage: Flow<String>
    val storeDepositSuccess: Flow<String>
    val selectedAccount: FlowCollector<String>
    val chiefAccountantsList: Flow<List<PersonResponse>>
    val directors: Flow<List<PersonResponse>>
    val selectedChiefAccountant: FlowCollector<String>
    val selectedDirector: FlowCollector<String>
    val calculateRevenueClicked: FlowCollector<Unit>
    val storeDepositClicked: FlowCollector<Unit>
    val revenue: Flow<PhysicalIndividualViewModel.Revenue>
    val initialAmount: FlowCollector<Double>
    val refillAmount: FlowCollector<Double>
    val narrative: FlowCollector<String>
    val customInterestRate: FlowCollector<Double>
    val customEffectiveRate: FlowCollector<Double>
    val customDebit: FlowCollector<String>
    val customReturn: FlowCollector<String>
    val bik: FlowCollector<String>
    val initialAmountChecker: Flow<Boolean>
    val customInterestChecker: Flow<Boolean>
    val customEffectiveChecker: Flow<Boolean>
    val accountDebitChecker: Flow<Boolean>
    val customDebitChecker: Flow<Boolean>
    val customReturnChecker: Flow<Boolean>
    val bikChecker: Flow<Boolean>
    val chiefAccountantChecker: Flow<Boolean>
    val directorChecker: Flow<Boolean>

    class Default(
        application: Application,
        private val stateHandle: SavedStateHandle
    ) : AndroidViewModel(application), JuristicLegalViewModel {

        // Resolved on first access, which happens inside the first fetch coroutine started by
        // init; if the Application does not implement DataSourceHolder, WrongInstanceException is
        // thrown there. lazy is synchronized by default, so the concurrent IO fetches share one
        // holder and one repository.
        private val dataSourceHolder: DataSourceHolder by lazy {
            val application = getApplication<Application>()
            application as? DataSourceHolder ?: throw WrongInstanceException(
                DataSourceHolder::class,
                application::class
            )
        }
        // Every use case below wraps this one repository, built from the holder's
        // sharedPreferences and retrofit.
        private val repository: OpenContributionRepository by lazy {
            OpenContributionRepository.Default(
                dataSourceHolder.sharedPreferences,
                dataSourceHolder.retrofit
            )
        }
        private val getDepositsUseCase: GetDepositsUseCase by lazy {
            GetDepositsUseCase.Default(repository)
        }
        private val getAccountsUseCase: GetAccountsUseCase by lazy {
            GetAccountsUseCase.Default(repository)
        }
        private val getDocumentNumberUseCase: GetDocumentNumberUseCase by lazy {
            GetDocumentNumberUseCase.Default(repository)
        }
        private val getMobileUserInfoUseCase: GetUserInfoUseCase by lazy {
            GetUserInfoUseCase.Default(repository)
        }
        private val calculateRevenueUseCase: CalculateRevenueUseCase by lazy {
            CalculateRevenueUseCase.Default(repository)
        }
        private val storeDepositUseCase: StoreDepositUseCase by lazy {
            StoreDepositUseCase.Default(repository)
        }

        // Each fetch sets this to true before its use-case call and to false after it, whatever
        // the result.
        override val isLoading = MutableStateFlow(false)
        // Read once at construction; getFilteredDeposit throws when the saved-state entry is
        // missing, so the view model cannot be created without it.
        override val deposit = MutableStateFlow(getFilteredDeposit())
        override val anotherBankChecked = MutableStateFlow(false)
        override val individualRateChecked = MutableStateFlow(false)
        override val accounts = MutableStateFlow(emptyList<AccountResponse>())
        // No replay and no buffer: a message emitted while nothing collects is dropped, and while
        // the UI collects, emit suspends until it is delivered.
        override val fetchFailureMessage = MutableSharedFlow<String>()
        override val storeDepositSuccess = MutableSharedFlow<String>()
        // Selections start empty, which the readiness flows below treat as not chosen.
        override val selectedAccount = MutableStateFlow("")
        override val chiefAccountantsList = MutableStateFlow(emptyList<PersonResponse>())
        override val directors = MutableStateFlow(emptyList<PersonResponse>())
        override val selectedChiefAccountant = MutableStateFlow("")
        override val selectedDirector = MutableStateFlow("")
        // Clicks have no replay, so a click only reaches flows collecting at that moment: the
        // pipelines launched in init and any checker the UI is collecting.
        override val calculateRevenueClicked = MutableSharedFlow<Unit>()
        override val storeDepositClicked = MutableSharedFlow<Unit>()
        // Fed from revenueCold in init; with no replay, a UI that subscribes late misses earlier
        // results.
        override val revenue = MutableSharedFlow<PhysicalIndividualViewModel.Revenue>()
        // Amounts start at 0.0, which revenueParameters ignores.
        override val initialAmount = MutableStateFlow(0.0)
        override val refillAmount = MutableStateFlow(0.0)
        override val narrative = MutableStateFlow("")
        override val customInterestRate = MutableStateFlow(0.0)
        override val customEffectiveRate = MutableStateFlow(0.0)
        override val customDebit = MutableStateFlow("")
        override val customReturn = MutableStateFlow("")
        override val bik = MutableStateFlow("")
        // User info and document number keep their answer for the order built later, even when it
        // arrives before the order is subscribed. The calculation has no replay.
        private val userInfo = MutableSharedFlow<MobileUserInfoResponse>(replay = 1)
        private val document = MutableSharedFlow<DocumentNumber>(replay = 1)
        private val revenueCalculation = MutableSharedFlow<RevenueCalculationResponse>()

        // Emits revenueCold(calculation, deposit) whenever a calculation result arrives or the
        // deposit changes, but only after the first result, because combine waits until every
        // source has emitted.
        private val revenueCold = combine(
            revenueCalculation,
            deposit
        ) { calculation, filteredDeposit -> revenueCold(calculation, filteredDeposit) }
        // toInt truncates, so 0.0 and 0.5 are both dropped while 1.0 passes; after 1000.0, setting
        // 0.0 leaves 1000.0 as the amount used here. Until the first non-zero amount this flow has
        // emitted nothing for a calculate click to be paired with.
        private val revenueParameters = combine(
            deposit,
            initialAmount.filter { it.toInt() != 0 },
            refillAmount
        ) { filteredDeposit, initialAmount, refillAmount ->
            revenueParameters(filteredDeposit, initialAmount, refillAmount)
        }
        // Pairing the two strings keeps primaryEntities at five sources, the largest typed combine
        // overload; the pair is destructured back into debit and return there.
        private val customAccounts = combine(customDebit, customReturn) { debit, `return` ->
            debit to `return`
        }

        // narrative is carried as specialConditions; initialAmount here is unfiltered, so 0.0
        // passes through, unlike in revenueParameters.
        private val primaryEntities = combine(
            customInterestRate, customEffectiveRate, customAccounts, initialAmount, narrative
        ) { customInterest, customEffective, (debit, `return`), initialAmount, specialConditions ->
            DepositEntities(
                customInterest, customEffective, debit, `return`, initialAmount, specialConditions
            )
        }

        // The lambda receives individualRateChecked before anotherBankChecked but passes them in
        // the data class's order, anotherBankChecked first; keep both orders in step when editing.
        private val uiListenerEntities = combine(
            primaryEntities,
            individualRateChecked,
            anotherBankChecked,
            bik
        ) { depositEntities, individualRateChecked, anotherBankChecked, bik ->
            UiListenerEntities(
                depositEntities,
                anotherBankChecked,
                individualRateChecked,
                bik
            )
        }

        // document and userInfo replay their one value, so this combine gets them although it
        // subscribes after the fetches. If either fetch fails, that flow never emits, so neither
        // this flow nor depositStatement has a value.
        private val remoteEntities = combine(
            document,
            deposit,
            userInfo
        ) { documentNumber, depositFilter, userInfo ->
            RemoteEntities(
                documentNumber = documentNumber,
                depositFilter = depositFilter,
                userInfo = userInfo
            )
        }

        // Groups the three picker values for depositStatementBuilder.
        private val selectionEntities = combine(
            selectedAccount,
            selectedChiefAccountant,
            selectedDirector
        ) { account, chiefAccountant, director ->
            SelectionEntities(
                account = account,
                chiefAccountant = chiefAccountant,
                director = director
            )
        }
        // An amount equal to the deposit's minimum is ready.
        private val isInitialAmountReady = combine(initialAmount, deposit, initialAmountReady)

        // Each checker runs only while the UI collects it, pairing every store click with current
        // readiness. This one, chiefAccountantChecker and directorChecker keep only false, so they
        // emit false for an unready field; the others keep only true and emit true instead.
        override val initialAmountChecker = storeDepositClicked.withLatestFrom(isInitialAmountReady) { _, isReady ->
            isReady
        }.filter { !it }

        // Ready when the individual rate is off, or on with a positive rate: off with 0.0 is
        // ready, on with 0.0 is not, on with 2.5 is.
        private val isInterestReady = combine(individualRateChecked, customInterestRate) { isChecked, interest ->
            !isChecked || (interest > 0)
        }

        // isReady already includes the checkbox, so !interestIsReady && checked equals
        // !interestIsReady; it emits true on a click while the rate is on and not positive.
        override val customInterestChecker = storeDepositClicked.withLatestFrom(
            combine(isInterestReady, individualRateChecked) { isReady, isChecked ->
                isReady to isChecked
            }
        ) { _, (interestIsReady, checked) ->
            !interestIsReady && checked
        }.filter { it }

        // Same rule as isInterestReady, applied to the effective rate.
        private val isEffectiveReady = combine(individualRateChecked, customEffectiveRate) { isChecked, effective ->
            !isChecked || (effective > 0)
        }

        override val customEffectiveChecker = storeDepositClicked.withLatestFrom(
            combine(isEffectiveReady, individualRateChecked) { isReady, isChecked ->
                isReady to isChecked
            }
        ) { _, (effectiveIsReady, checked) ->
            !effectiveIsReady && checked
        }.filter { it }

        // With anotherBankChecked the three custom fields must all be non-empty and
        // selectedAccount is ignored; without it only selectedAccount counts. Example: checked,
        // debit and return filled but bik empty gives false.
        private val isAccountReady = combine(
            anotherBankChecked, selectedAccount, customDebit, customReturn, bik
        ) { anotherBankChecked, selectedAccount, customDebit, customReturn, bik ->
            if (anotherBankChecked) {
                customDebit.isNotEmpty() && customReturn.isNotEmpty() && bik.isNotEmpty()
            } else selectedAccount.isNotEmpty()
        }

        // Covers the own-account branch of isAccountReady: emits true on a click while no account
        // is selected and anotherBankChecked is off.
        override val accountDebitChecker = storeDepositClicked.withLatestFrom(
            combine(selectedAccount, anotherBankChecked) { account, checked ->
                account to checked
            }
        ) { _, (account, checked) ->
            account.isEmpty() && !checked
        }.filter { it }

        // This and the next two checkers each flag one empty custom field, only while
        // anotherBankChecked is on, so several can emit on the same click.
        override val customDebitChecker = storeDepositClicked.withLatestFrom(
            combine(customDebit, anotherBankChecked) { customDebit, anotherBank ->
                customDebit to anotherBank
            }
        ) { _, (customDebit, anotherBank) ->
            customDebit.isEmpty() && anotherBank
        }.filter { it }

        override val customReturnChecker = storeDepositClicked.withLatestFrom(
            combine(customReturn, anotherBankChecked) { customReturn, anotherBankChecked ->
                customReturn to anotherBankChecked
            }
        ) { _, (customReturn, anotherBankChecked) ->
            customReturn.isEmpty() && anotherBankChecked
        }.filter { it }

        override val bikChecker = storeDepositClicked.withLatestFrom(
            combine(bik, anotherBankChecked) { customBik, anotherBankChecked ->
                customBik to anotherBankChecked
            }
        ) { _, (bik, anotherBankChecked) ->
            bik.isEmpty() && anotherBankChecked
        }.filter { it }

        private val isChiefAccountReady = selectedChiefAccountant.map { chiefAccountant ->
            chiefAccountant.isNotEmpty()
        }

        override val chiefAccountantChecker = storeDepositClicked.withLatestFrom(isChiefAccountReady) { _, isReady ->
            isReady
        }.filter { !it }

        private val isDirectorReady = selectedDirector.map { director ->
            director.isNotEmpty()
        }

        override val directorChecker = storeDepositClicked.withLatestFrom(isDirectorReady) { _, isReady ->
            isReady
        }.filter { !it }

        // Six sources use combine's array overload: readiness arrives as an Array<Boolean> and is
        // ready only if every entry is true. Example: all true except the director gives false.
        internal val isDepositReady = combine(
            isAccountReady, isChiefAccountReady, isDirectorReady, isEffectiveReady,
            isInitialAmountReady, isInterestReady
        ) { readiness ->
            readiness.all { it }
        }
        // Builds the DepositOrderRequest with the package's depositStatement function, imported as
        // depositStatementBuilder so it stays distinct from this property's name.
        internal val depositStatement = combine(
            selectionEntities, remoteEntities, uiListenerEntities, depositStatementBuilder
        )

        // init follows every property because Kotlin runs initializers and init blocks in
        // declaration order; placed earlier, these launches would read properties that are still
        // null. The three fetches start concurrently on IO.
        init {
            getDeposits()
            getUserInfo()
            getDocumentNumber()

            viewModelScope.launch {
                // getAccounts launches its own job and returns at once, so collectLatest does not
                // cancel a fetch still running for an earlier deposit.
                deposit.collectLatest { filteredDeposit ->
                    getAccounts(filteredDeposit.currency)
                }
            }

            viewModelScope.launch {
                // Each click is paired with the latest revenueParameters value and passed to
                // calculateRevenue.
                calculateRevenueClicked.withLatestFrom(revenueParameters) { _, params ->
                    params
                }.collect { parameters -> calculateRevenue(parameters) }
            }

            // revenue is a FlowCollector, so collect forwards every revenueCold value into it.
            viewModelScope.launch { revenueCold.collect(revenue) }

            // stores the statement on click once every field is ready
            viewModelScope.launch {
                // Readiness is checked first and only ready clicks are then paired with the latest
                // request; a click made while any field is unready sends nothing, leaving the
                // checkers to report the cause.
                storeDepositClicked.withLatestFrom(isDepositReady) { _, isReady ->
                    isReady
                }.filter { it }
                    .withLatestFrom(depositStatement) { _, request -> request }
                    .collect { request -> storeDepositStatement(request) }
            }
        }

        // requireNotNull throws IllegalArgumentException when the key is absent; this runs while
        // deposit is initialized, so construction fails.
        private fun getFilteredDeposit() =
            requireNotNull(stateHandle.get<FilteredDepositItem>("key_deposit_filter"))

        // Success fills the replaying userInfo; failure only posts a message, leaving userInfo
        // without a value.
        private fun getUserInfo() = viewModelScope.launch(Dispatchers.IO) {
            when (val result = getMobileUserInfoUseCase.execute()) {
                is GetUserInfoUseCase.Result.Success -> userInfo.emit(result.userInfo)
                is GetUserInfoUseCase.Result.Failure -> fetchFailureMessage.emit(result.message)
            }
        }

        // Same shape as getUserInfo, filling the replaying document flow.
        private fun getDocumentNumber() = viewModelScope.launch(Dispatchers.IO) {
            when (val result = getDocumentNumberUseCase.execute()) {
                is GetDocumentNumberUseCase.Result.Success -> document.emit(result.document)
                is GetDocumentNumberUseCase.Result.Failure -> fetchFailureMessage.emit(result.message)
            }
        }

        // Keeps accounts whose currency string contains the requested one, so currency "USD" keeps
        // an account with currency "USD"; a null list becomes empty.
        internal fun getAccounts(currency: String) = viewModelScope.launch(Dispatchers.IO) {
            isLoading.emit(true)
            when (val result = getAccountsUseCase.execute(currency)) {
                is GetAccountsUseCase.Result.Success -> accounts
                    .emit(
                        result.depositAccounts.accounts.orEmpty()
                            .filter { it.currency.contains(currency) }
                    )
                is GetAccountsUseCase.Result.Failure -> fetchFailureMessage
                    .emit(result.message)
            }
            isLoading.emit(false)
        }

        // Success publishes result.reason on storeDepositSuccess and failure publishes on
        // fetchFailureMessage; these two flows are the only outcome the UI sees.
        internal fun storeDepositStatement(request: DepositOrderRequest) =
            viewModelScope.launch(Dispatchers.IO) {
                isLoading.emit(true)
                when (val result = storeDepositUseCase.execute(request)) {
                    is StoreDepositUseCase.Result.Success -> storeDepositSuccess
                        .emit(result.reason)
                    is StoreDepositUseCase.Result.Failure -> fetchFailureMessage
                        .emit(result.message)
                }
                isLoading.emit(false)
            }

        // Fills both people lists from one call, each empty when null; on failure both keep their
        // empty initial value.
        private fun getDeposits() {
            viewModelScope.launch(Dispatchers.IO) {
                isLoading.emit(true)
                when (val result = getDepositsUseCase.execute()) {
                    is GetDepositsUseCase.Result.Success -> {
                        directors.emit(result.depositInfo.directors.orEmpty())
                        chiefAccountantsList.emit(result.depositInfo.chiefAccountants.orEmpty())
                    }
                    is GetDepositsUseCase.Result.Failure -> fetchFailureMessage
                        .emit(result.message)
                }
                isLoading.emit(false)
            }
        }

        // Unlike the other fetches it runs on viewModelScope's own dispatcher, not Dispatchers.IO.
        // A result goes to revenueCalculation, which revenueCold turns into a published revenue.
        internal fun calculateRevenue(request: CalculateRevenueUseCase.Request) =
            viewModelScope.launch {
                isLoading.emit(true)
                when (val result = calculateRevenueUseCase.execute(request = request)) {
                    is CalculateRevenueUseCase.Result.Success ->
                        revenueCalculation.emit(result.revenue)
                    is CalculateRevenueUseCase.Result.Failure ->
                        fetchFailureMessage.emit(result.message)
                }
                isLoading.emit(false)
            }
    }

    /**
     * Snapshot of amounts, rates and custom accounts; primaryEntities builds a new one whenever
     * any of them changes.
     */
    data class DepositEntities(
        val customInterest: Double,
        val customEffective: Double,
        val customDebit: String,
        val customReturn: String,
        val initialAmount: Double,
        val specialConditions: String
    )

    /**
     * Adds the checkbox states and bik to DepositEntities for depositStatementBuilder.
     */
    data class UiListenerEntities(
        val depositEntities: DepositEntities,
        val anotherBankChecked: Boolean,
        val individualRateChecked: Boolean,
        val bik: String
    )

    /**
     * Fetched and saved-state data; exists only after both the document and user-info fetches
     * succeed.
     */
    data class RemoteEntities(
        val documentNumber: DocumentNumber,
        val depositFilter: FilteredDepositItem,
        val userInfo: MobileUserInfoResponse
    )

    /**
     * Picker values as plain strings, empty until chosen.
     */
    data class SelectionEntities(
        val account: String,
        val chiefAccountant: String,
        val director: String
    )
}
