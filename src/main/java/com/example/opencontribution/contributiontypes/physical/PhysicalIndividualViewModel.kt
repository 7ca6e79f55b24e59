/*
 * Drives the screen for opening an individual's deposit. The UI pushes amounts, the chosen account
 * and button clicks into flows. The view model answers with accounts, revenue figures, validation
 * signals, loading state and server messages. At construction Default reads the deposit filter
 * from saved state and starts fetching the document number and user info. It also launches
 * collectors that reload accounts for each filter, send an order on a valid store click and
 * request a revenue calculation on each calculate click. The order request combines the selected
 * account, the initial amount, user info, the filter and the document number, so it exists only
 * once all of them have arrived.
 */
package com.example.opencontribution.contributiontypes.physical

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import bcc.sapphire.network.DataSourceHolder

import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import co.dravera.uikit.withLatestFrom

import com.example.opencontribution.OpenContributionRepository
import com.example.opencontribution.contributiontypes.physical.data.FilteredDepositItem
import com.example.opencontribution.data.remote.entity.AccountResponse
import com.example.opencontribution.data.remote.entity.DocumentNumber
import com.example.opencontribution.data.remote.entity.MobileUserInfoResponse
import com.example.opencontribution.data.remote.entity.RevenueCalculationResponse
import com.example.opencontribution.data.remote.entity.request.DepositOrderRequest
import com.example.opencontribution.usecases.CalculateRevenueUseCase
import com.example.opencontribution.usecases.GetAccountsUseCase
import com.example.opencontribution.usecases.GetDocumentNumberUseCase
import com.example.opencontribution.usecases.GetUserInfoUseCase
import com.example.opencontribution.usecases.StoreDepositUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import reactivecircus.flowbinding.common.InitialValueFlow
import reactivecircus.flowbinding.common.asInitialValueFlow

/**
 * Members typed FlowCollector are inputs the UI emits into, and members typed Flow are outputs it
 * collects. Default backs each with a MutableStateFlow or MutableSharedFlow, which serves as both.
 */
interface PhysicalIndividualViewModel : ViewModelContract {

    /** Данные для расчета доходности по вкладу */
    val revenue: Flow<Revenue>

    val calculateRevenueClicked: FlowCollector<Unit>

    val refillAmount: FlowCollector<Double>
    val initialAmount: FlowCollector<Double>

    val selectedAccount: FlowCollector<AccountResponse>
    val accounts: Flow<List<AccountResponse>>
    val depositFilter: Flow<FilteredDepositItem>
    val storeOrderSuccess: Flow<String>
    val fetchExceptionMessage: Flow<String>

    val storeDepositClicked: FlowCollector<Unit>
    val isLoading: Flow<Boolean>
    val initialAmountFieldChecker: Flow<Boolean>
    val accountFieldChecker: Flow<Boolean>

    class Default(
        application: Application,
        private val savedStateHandle: SavedStateHandle
    ) : AndroidViewModel(application), PhysicalIndividualViewModel {

        // Resolved on first use, not at construction. It throws WrongInstanceException when the
        // Application does not implement DataSourceHolder, because the repository's preferences
        // and Retrofit come from it.
        private val dataSourceHolder: DataSourceHolder by lazy {
            getApplication<Application>().let {
                if (it is DataSourceHolder) it else throw WrongInstanceException(
                    DataSourceHolder::class,
                    it::class
                )
            }
        }

        // One repository instance is shared by all five use cases below, and each use case is also
        // created lazily.
        private val repository: OpenContributionRepository by lazy {
            OpenContributionRepository.Default(
                sharedPreferences = dataSourceHolder.sharedPreferences,
                retrofit = dataSourceHolder.retrofit
            )
        }

        private val getDocumentNumberUseCase: GetDocumentNumberUseCase by lazy {
            GetDocumentNumberUseCase.Default(repository)
        }

        private val storeDepositUseCase: StoreDepositUseCase by lazy {
            StoreDepositUseCase.Default(repository)
        }

        private val getUserInfoUseCase: GetUserInfoUseCase by lazy {
            GetUserInfoUseCase.Default(repository)
        }

        private val getAccountsUseCase: GetAccountsUseCase by lazy {
            GetAccountsUseCase.Default(repository)
        }

        private val calculateRevenueUseCase: CalculateRevenueUseCase by lazy {
            CalculateRevenueUseCase.Default(repository)
        }

        // Shared by the document, order and revenue calls, each of which sets it true before its
        // request and false after either outcome.
        override val isLoading = MutableStateFlow(false)

        // Reads saved state while properties are initialized, which works because savedStateHandle
        // is a constructor property and is already set.
        override val depositFilter: MutableStateFlow<FilteredDepositItem> =
            MutableStateFlow(savedDepositFilter())

        override val fetchExceptionMessage = MutableSharedFlow<String>()

        override val storeOrderSuccess = MutableSharedFlow<String>()

        override val accounts: MutableStateFlow<List<AccountResponse>> = MutableStateFlow(emptyList())
        // Has no replay, so an account emitted before anything collects it is not kept.
        override val selectedAccount = MutableSharedFlow<AccountResponse>()

        override val refillAmount: MutableStateFlow<Double> = MutableStateFlow(value = 0.00)

        override val initialAmount: MutableStateFlow<Double> = MutableStateFlow(value = 0.00)
        override val storeDepositClicked = MutableSharedFlow<Unit>()
        override val calculateRevenueClicked = MutableSharedFlow<Unit>()
        override val revenue = MutableSharedFlow<Revenue>()

        // Emits nothing while the initial amount is 0.0, because the filter drops non-positive
        // amounts and combine waits for every source to emit once. For example, amount 0.0 gives
        // no request, while 5000.0 gives one built with the current filter and refill 0.0.
        private val revenueParameters: Flow<CalculateRevenueUseCase.Request> = combine(
            depositFilter,
            initialAmount.filter { it > 0.0 },
            refillAmount
        ) { filter, amount, refill ->
            revenueParameters(filter, amount, refill)
        }

        // Starts false and becomes true on the first selection, then stays true, since every
        // selection maps to true.
        private val isAccountReady: InitialValueFlow<Boolean> =
            selectedAccount
                .map { true }
                .asInitialValueFlow { false }

        // Emits false for a store click made while no account has been selected, and nothing
        // otherwise, so the UI can flag the account field.
        override val accountFieldChecker: Flow<Boolean> = storeDepositClicked
            .withLatestFrom(isAccountReady) { _, isReady -> isReady }
            .filter { !it }

        // The amount must reach the deposit's minimum (any amount without one).
        internal val isInitialAmountReady: Flow<Boolean> = combine(
            initialAmount,
            depositFilter
        ) { amount, deposit -> isInitialAmountReady(amount, deposit) }

        // Emits false for a store click whose current amount fails the check above, and nothing
        // for a passing one.
        override val initialAmountFieldChecker: Flow<Boolean> =
            storeDepositClicked
                .withLatestFrom(isInitialAmountReady) { _, isReady -> isReady }
                .filter { !it }

        // True only when both checks pass. Combine waits for a first value from each source, and
        // isAccountReady supplies its false at once.
        internal val isDepositReady: Flow<Boolean> = combine(
            isInitialAmountReady, isAccountReady
        ) { readiness: Array<Boolean> -> readiness.all { it } }

        // Document number and user info keep their answer for the order built later, even when it
        // arrives before the order is subscribed. The calculation has no replay.
        private val document: MutableSharedFlow<DocumentNumber> = MutableSharedFlow(replay = 1)

        private val userInfo: MutableSharedFlow<MobileUserInfoResponse> = MutableSharedFlow(replay = 1)

        // Collected from init onward through revenueCold, so a calculation result always has a
        // subscriber when it arrives.
        private val revenueCalculation: MutableSharedFlow<RevenueCalculationResponse> =
            MutableSharedFlow()

        // Pairs each calculation result with the current deposit filter. A filter change re-emits
        // with the last calculation.
        private val revenueCold: Flow<Revenue> = combine(
            flow = revenueCalculation,
            flow2 = depositFilter,
            transform = ::revenueCold
        )

        // Emits only after user info, the filter and the document number all exist. If either
        // fetch fails, this never emits and no order can be built.
        private val fetched: Flow<Triple<MobileUserInfoResponse, FilteredDepositItem, DocumentNumber>> = combine(
            flow = userInfo,
            flow2 = depositFilter,
            flow3 = document,
            transform = fetchedTriple
        )

        // Rebuilt whenever the account, the amount or the fetched triple changes. The store
        // pipeline takes its latest value at click time.
        internal val depositStatement: Flow<DepositOrderRequest> = combine(
            flow = selectedAccount,
            flow2 = initialAmount,
            flow3 = fetched,
            transform = depositStatementBuilder
        )

        // Placed after all property initializers because the collectors below use those flows.
        // Moved above them, the collectors would see uninitialized properties.
        init {
            getDocument()
            getUserInfo()

            viewModelScope.launch {
                // A StateFlow hands over its current value on collect and skips values equal to
                // the previous one. Accounts therefore load once at start and again for each
                // differing filter.
                depositFilter.collect { filter -> getAccounts(filter.currency) }
            }

            viewModelScope.launch {
                // Clicks that fail validation stop at the filter. Passing clicks are swapped for
                // the latest order request, so each valid click sends one order built from the
                // values at that moment.
                storeDepositClicked
                    .withLatestFrom(isDepositReady) { _, isReady -> isReady }
                    .filter { it }
                    .withLatestFrom(depositStatement) { _, statement -> statement }
                    .collect { storeDepositOrder(it) }
            }

            viewModelScope.launch {
                // Each click is swapped for the latest revenue parameters, so a click only gets
                // parameters once a positive initial amount has arrived.
                calculateRevenueClicked
                    .withLatestFrom(revenueParameters) { _, parameters -> parameters }
                    .collect { calculateRevenue(it) }
            }

            viewModelScope.launch {
                // revenue has no replay, so a Revenue emitted while the UI observes nothing is
                // dropped.
                revenueCold.collect(revenue)
            }
        }

        /** Получить сохранённое значение фильтра депозита */
        private fun savedDepositFilter() =
            requireNotNull(savedStateHandle.get<FilteredDepositItem>("deposit_filter"))

        /** Получить номер документа */
        private fun getDocument() =
            viewModelScope.launch {
                isLoading.emit(true)

                // A success goes into the replaying document flow, where the order combine can
                // still read it later.
                when (val result = getDocumentNumberUseCase.execute()) {
                    is GetDocumentNumberUseCase.Result.Success -> document.emit(result.document)
                    is GetDocumentNumberUseCase.Result.Failure -> fetchExceptionMessage.emit(result.message)
                }

                isLoading.emit(false)
            }

        internal fun storeDepositOrder(depositOrderRequest: DepositOrderRequest) {
            viewModelScope.launch(Dispatchers.IO) {
                isLoading.emit(true)

                // On success the server's reason text goes out through storeOrderSuccess, and on
                // failure its message goes through fetchExceptionMessage.
                when (val result = storeDepositUseCase.execute(depositOrderRequest)) {
                    is StoreDepositUseCase.Result.Success -> storeOrderSuccess.emit(result.reason)
                    is StoreDepositUseCase.Result.Failure -> fetchExceptionMessage.emit(result.message)
                }

                isLoading.emit(false)
            }
        }

        // Unlike the document, order and revenue requests, this one leaves isLoading untouched.
        private fun getUserInfo() {
            viewModelScope.launch(Dispatchers.IO) {
                when (val result = getUserInfoUseCase.execute()) {
                    is GetUserInfoUseCase.Result.Success -> {
                        userInfo.emit(result.userInfo)
                    }

                    is GetUserInfoUseCase.Result.Failure -> fetchExceptionMessage.emit(result.message)
                }
            }
        }

        // Launches a fresh request for each call, and a successful result replaces the whole
        // account list.
        internal fun getAccounts(currency: String) {
            viewModelScope.launch(Dispatchers.IO) {
                when (val result = getAccountsUseCase.execute(currency)) {
                    is GetAccountsUseCase.Result.Success -> {
                        // A null account list from the server becomes an empty list, so collectors
                        // never receive null.
                        accounts.emit(result.depositAccounts.accounts ?: emptyList())
                    }

                    is GetAccountsUseCase.Result.Failure -> fetchExceptionMessage.emit(result.message)
                }
            }
        }

        // Returns the launched Job so a caller can wait for or cancel the calculation.
        internal fun calculateRevenue(request: CalculateRevenueUseCase.Request): Job =
            viewModelScope.launch {
                isLoading.emit(true)

                // A success feeds revenueCalculation, which revenueCold turns into a Revenue for
                // the UI.
                when (val result = calculateRevenueUseCase.execute(request)) {
                    is CalculateRevenueUseCase.Result.Success -> revenueCalculation.emit(result.revenue)
                    is CalculateRevenueUseCase.Result.Failure -> fetchExceptionMessage.emit(result.message)
                }

                isLoading.emit(false)
            }
    }

    /**
     * Item emitted on revenue: a server calculation together with a period and its type.
     */
    data class Revenue(
        val calculation: RevenueCalculationResponse,
        val period: Int,
        val periodType: String,
    )
}
