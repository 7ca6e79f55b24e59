/*
 * Drives a deposit-opening screen: the view emits its choices into the FlowCollector inputs, and
 * the view model answers through the Flow outputs. Coroutines started in init combine those inputs
 * with saved-state values and reload deposit parameters, period lists, people, user info and the
 * document number through use cases that share one lazily built repository. loadDepositParams is
 * the shared loader; its flags decide whether it refreshes minimum amounts, requests a revenue
 * calculation, replaces the deposits list or fills the month or day period list. A counter behind
 * isLoading lets overlapping loads share one indicator, so each startLoading needs a matching
 * stopLoading.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import com.example.opencontribution.OpenContributionRepository
import com.example.opencontribution.R
import com.example.opencontribution.contributiontypes.deposits.adapter.DepositItem
import com.example.opencontribution.data.remote.entity.AccountResponse
import com.example.opencontribution.data.remote.entity.Deposit
import com.example.opencontribution.data.remote.entity.MobileUserInfoResponse
import com.example.opencontribution.data.remote.entity.PersonResponse
import com.example.opencontribution.data.remote.entity.RevenueCalculationResponse
import com.example.opencontribution.usecases.CalculateRevenueUseCase
import com.example.opencontribution.usecases.GetAccountsUseCase
import com.example.opencontribution.usecases.GetDepositsUseCase
import com.example.opencontribution.usecases.GetDocumentNumberUseCase
import com.example.opencontribution.usecases.GetOpenContributionParamsUseCase
import com.example.opencontribution.usecases.GetUserInfoUseCase
import com.example.opencontribution.usecases.StoreDepositUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Contract between the screen and the view model: FlowCollector members are inputs the view emits
 * into, while Flow and StateFlow members are outputs it observes.
 */
@Suppress("PropertyName")
interface OpenContributionViewModel : ViewModelContract {

    val isLoading: Flow<Boolean>

    val currency: FlowCollector<String>
    val contributionAmount: FlowCollector<String?>

    /**
     * Holds "M" or "D" once changePeriod has fired; any other value publishes an empty periods
     * list.
     */
    val periodType: StateFlow<String?>

    /**
     * Stays null until a load runs with updateDeposit set to true.
     */
    val deposits: Flow<List<Deposit>?>

    val alertError: Flow<String>

    val accounts: Flow<List<AccountResponse>>

    val directors: Flow<List<PersonResponse>>
    val accountants: Flow<List<PersonResponse>>

    val selectedPeriod: FlowCollector<Int?>

    val calculatorResult: Flow<RevenueCalculationResponse>

    /**
     * Each emit is paired with the latest currency and grouped deposit, and it reloads the day
     * periods.
     */
    val getDepositParamsEvent: FlowCollector<Unit>

    val periods: Flow<List<String>>

    val periodMonthsButtonClicked: FlowCollector<Unit>
    val periodDaysButtonClicked: FlowCollector<Unit>

    val showMonthPeriods: Flow<List<String>>
    val showDaysPeriods: Flow<List<String>>

    val isDaysPeriodGroupVisible: Flow<Boolean>

    val selectedDirector: FlowCollector<String?>
    val selectedAccountant: FlowCollector<String?>

    val selectedSupplierAccount: FlowCollector<String?>

    val contributionMinimumAmounts: Flow<List<String>>

    val selectedMinimumAmount: FlowCollector<String?>

    val sendDeposit: FlowCollector<Unit>

    val errorResId: Flow<Int>

    val showClosingAlert: Flow<String>

    val changePeriod: FlowCollector<String>
    val periodChanged: FlowCollector<Unit>

    /**
     * False when the calculator reports fewer months left on the deposit than the selected period.
     */
    val isUpdateMinAmount: StateFlow<Boolean>

    /**
     * Carries the selected minimum amount, or 0 while isUpdateMinAmount is false.
     */
    val minAmountCumulative: Flow<Int>

    /**
     * Starts from the "deposit" and "currency" entries of the saved state; the loads that need a
     * deposit code return early when "deposit" is absent.
     */
    class Default(
        application: Application,
        savedStateHandle: SavedStateHandle
    ) : AndroidViewModel(application), OpenContributionViewModel {

        // Built on first access. If the application does not implement DataSourceHolder, that
        // first access throws WrongInstanceException; otherwise the holder's sharedPreferences and
        // retrofit are used.
        private val openContributionRepository: OpenContributionRepository by lazy {
            with(getApplication<Application>()) {
                if (this !is DataSourceHolder) {
                    throw WrongInstanceException(DataSourceHolder::class, this::class)
                }
                OpenContributionRepository.Default(
                    sharedPreferences = sharedPreferences,
                    retrofit = retrofit,
                )
            }
        }

        // Every use case below is lazy and wraps the same repository instance.
        private val getOpenContributionParamsUseCase: GetOpenContributionParamsUseCase by lazy {
            GetOpenContributionParamsUseCase.Default(
                repository = openContributionRepository,
            )
        }

        internal val getAccountsUseCase: GetAccountsUseCase by lazy {
            GetAccountsUseCase.Default(
                repository = openContributionRepository
            )
        }

        private val getDepositsUseCase: GetDepositsUseCase by lazy {
            GetDepositsUseCase.Default(
                repository = openContributionRepository,
            )
        }

        internal val calculateRevenueUseCase: CalculateRevenueUseCase by lazy {
            CalculateRevenueUseCase.Default(
                repository = openContributionRepository
            )
        }

        internal val storeDepositUseCase: StoreDepositUseCase by lazy {
            StoreDepositUseCase.Default(
                repository = openContributionRepository
            )
        }

        private val getUserInfoUseCase: GetUserInfoUseCase by lazy {
            GetUserInfoUseCase.Default(
                repository = openContributionRepository
            )
        }

        private val getDocumentNumberUseCase: GetDocumentNumberUseCase by lazy {
            GetDocumentNumberUseCase.Default(
                repository = openContributionRepository
            )
        }

        // Distinct period values from the last load that ran with updateDeposit false, kept
        // separately for day and month period types.
        internal val periodsDay = MutableStateFlow<List<String>>(emptyList())
        internal val periodsMonth = MutableStateFlow<List<String>>(emptyList())

        // Null until the user info request succeeds.
        internal val mobileUserInfo = MutableStateFlow<MobileUserInfoResponse?>(null)

        // Null until the document number request succeeds.
        internal val docNumber = MutableStateFlow<String?>(null)

        // Has no replay or buffer, so an emit with no collector subscribed is dropped, and an emit
        // with collectors suspends until they receive it.
        internal val calculateRevenueEvent =
            MutableSharedFlow<Unit>()

        internal val groupedDeposit = MutableStateFlow<DepositItem?>(savedStateHandle["deposit"])

        internal val groupedCurrency = MutableStateFlow<String?>(savedStateHandle["currency"])

        // Number of running loadings; the view is loading while it is above zero
        private val loadings = MutableStateFlow(0)

        // distinctUntilChanged passes on only real changes: counts 1, 2, 1 all map to true and
        // give a single emission, and the drop back to 0 gives false.
        override val isLoading: Flow<Boolean> = loadings.map { it > 0 }.distinctUntilChanged()

        override val currency = MutableStateFlow(Currency.KZT.name)

        // Null until the view sends an amount; filterNotNull below keeps calculations from
        // starting before that.
        override val contributionAmount = MutableStateFlow<String?>(null)

        override val periodType = MutableStateFlow<String?>(null)

        override val deposits = MutableStateFlow<List<Deposit>?>(null)

        // Failure messages from every use case call in this class end up here.
        override val alertError = MutableSharedFlow<String>()

        override val accounts = MutableStateFlow<List<AccountResponse>>(emptyList())

        override val directors = MutableStateFlow<List<PersonResponse>>(emptyList())
        override val accountants = MutableStateFlow<List<PersonResponse>>(emptyList())

        override val selectedPeriod = MutableStateFlow<Int?>(null)

        override val calculatorResult =
            MutableSharedFlow<RevenueCalculationResponse>()

        // Also emitted internally when a contribution amount arrives while deposits is non-empty.
        override val getDepositParamsEvent = MutableSharedFlow<Unit>()

        override val periods = MutableStateFlow<List<String>>(emptyList())

        override val periodMonthsButtonClicked = MutableSharedFlow<Unit>()
        override val periodDaysButtonClicked = MutableSharedFlow<Unit>()

        override val showMonthPeriods = MutableSharedFlow<List<String>>()
        override val showDaysPeriods = MutableSharedFlow<List<String>>()

        override val selectedDirector = MutableStateFlow<String?>(null)
        override val selectedAccountant = MutableStateFlow<String?>(null)

        override val selectedSupplierAccount = MutableStateFlow<String?>(null)

        // Filled only when loadDepositParams runs with updateMinAmounts set to true, and no call
        // in this class passes that flag.
        override val contributionMinimumAmounts = MutableStateFlow<List<String>>(emptyList())

        // Held as text and converted with toInt wherever it is used, so non-numeric text throws
        // NumberFormatException there.
        override val selectedMinimumAmount = MutableStateFlow<String?>(null)

        override val sendDeposit = MutableSharedFlow<Unit>()

        override val errorResId = MutableSharedFlow<Int>()

        override val showClosingAlert = MutableSharedFlow<String>()

        override val isDaysPeriodGroupVisible = MutableStateFlow(false)

        override val changePeriod = MutableSharedFlow<String>()
        override val periodChanged = MutableSharedFlow<Unit>()

        // Starts as true so that a minimum amount chosen before any calculator result is passed
        // through unchanged.
        override val isUpdateMinAmount = MutableStateFlow(true)

        override val minAmountCumulative = MutableSharedFlow<Int>()

        init {
            // The grouped currency reaches currency, and each currency reloads params, minimum
            // amounts and accounts.
            viewModelScope.launch { collectGroupedCurrency() }
            viewModelScope.launch { collectCurrency() }
            viewModelScope.launch { collectCalculateRevenueEvent() }
            // Builds a SendDepositLaunchBlock around this instance and invokes it inside the
            // launched coroutine.
            viewModelScope.launch { SendDepositLaunchBlock(this@Default)() }

            viewModelScope.launch {
                // Nothing to load when the saved state has no deposit.
                val originDeposit = groupedDeposit.value ?: return@launch
                // Compares against the whole semicolon-separated string, so only a deposit whose
                // code is exactly this text, in KZT, gets this one-shot day-period load.
                if (originDeposit.code == "0.100.2.1.1; 0.100.2.1.21; 0.100.2.1.22" && currency.value == Currency.KZT.name) {
                    startLoading()
                    loadDepositParams(
                        currency = currency.value,
                        code = groupedDeposit.value?.code ?: return@launch,
                        contributionAmount = null,
                        selectedMinAmount = selectedMinimumAmount.value?.toInt(),
                        period = null,
                        periodType = "D",
                        useCalculator = false,
                        updateDeposit = false
                    )
                    stopLoading()
                }
            }

            // Loads the month periods once at start for any grouped deposit, without raising the
            // loading count.
            viewModelScope.launch {
                loadDepositParams(
                    currency = currency.value,
                    code = groupedDeposit.value?.code ?: return@launch,
                    contributionAmount = null,
                    period = null,
                    periodType = "M",
                    updateDeposit = false,
                    selectedMinAmount = selectedMinimumAmount.value?.toInt(),
                    useCalculator = false
                )
            }

            // Fills the director and chief accountant lists and turns missing lists into empty
            // ones.
            viewModelScope.launch {
                getDepositsUseCase.execute().also {
                    when (it) {
                        is GetDepositsUseCase.Result.Success -> {
                            directors.emit(it.depositInfo.directors.orEmpty())
                            accountants.emit(it.depositInfo.chiefAccountants.orEmpty())
                        }
                        is GetDepositsUseCase.Result.Failure -> alertError.emit(it.message)
                    }
                }
            }

            viewModelScope.launch {
                getUserInfoUseCase.execute().also {
                    when (it) {
                        is GetUserInfoUseCase.Result.Success -> mobileUserInfo.emit(it.userInfo)
                        is GetUserInfoUseCase.Result.Failure -> alertError.emit(it.message)
                    }
                }
            }

            viewModelScope.launch {
                getDocumentNumberUseCase.execute().also {
                    when (it) {
                        is GetDocumentNumberUseCase.Result.Success -> docNumber.emit(it.document.documentNumber)
                        is GetDocumentNumberUseCase.Result.Failure -> alertError.emit(it.message)
                    }
                }
            }

            // getDepositParamsEvent has no replay, so combine waits for the first event. After
            // that, any change of currency or grouped deposit also reloads the day periods with
            // the current selectedPeriod. return@combine skips a deposit without a code before the
            // loading count is raised.
            viewModelScope.launch {
                getDepositParamsEvent
                    .combine(currency) { _, currencyParam -> currencyParam }
                    .combine(groupedDeposit) { currencyParam, deposit ->
                        val depositCode = deposit?.code ?: return@combine
                        startLoading()
                        loadDepositParams(
                            currency = currencyParam,
                            code = depositCode,
                            contributionAmount = null,
                            period = selectedPeriod.value,
                            periodType = "D",
                            selectedMinAmount = selectedMinimumAmount.value?.toInt(),
                            useCalculator = false
                        )
                        stopLoading()
                    }.collect()
            }

            // All three sources are StateFlows, so this runs once at start and again whenever
            // currency, grouped deposit or selected minimum amount changes, each time reloading
            // the month periods.
            viewModelScope.launch {
                combine(
                    currency,
                    groupedDeposit,
                    selectedMinimumAmount
                ) { currencyParam, originDeposit, selectedMinAmount ->
                    loadDepositParams(
                        currency = currency.value,
                        code = originDeposit?.code ?: return@combine,
                        contributionAmount = null,
                        selectedMinAmount = selectedMinAmount?.toInt(),
                        period = null,
                        periodType = "M",
                        useCalculator = false
                    )
                }.collect()
            }

            viewModelScope.launch {
                changePeriod.filterNotNull().collect {
                    periodType.emit(it)
                }
            }

            viewModelScope.launch {
                // periodChanged has no replay, so nothing is published until it fires once. From
                // then on, any new day or month list is published too.
                combine(
                    periodsDay,
                    periodsMonth,
                    periodChanged
                ) { periodsDayParam, periodsMonthParam, _ ->
                    when (periodType.value) {
                        "M" -> {
                            // periodType is read here, not combined, so changePeriod alone does
                            // not republish the list. The list is published again only when
                            // periodChanged fires or a period list changes.
                            val periodsDeposit = periodsMonthParam
                            periods.emit(periodsDeposit)
                        }
                        "D" -> {
                            val periodsDeposit = periodsDayParam
                            periods.emit(periodsDeposit)
                        }
                        else -> periods.emit(listOf())
                    }
                    // Each published list is followed by a revenue calculation request.
                    calculateRevenueEvent.emit(Unit)
                }.collect()
            }

            // Waits for the first click, then pairs it with the current month list. That list may
            // still be empty if no load has finished yet, and later list changes are shown again.
            viewModelScope.launch {
                periodMonthsButtonClicked
                    .combine(periodsMonth) { _, months ->
                        showMonthPeriods.emit(months)
                        calculateRevenueEvent.emit(Unit)
                    }.collect()
            }

            viewModelScope.launch {
                periodDaysButtonClicked
                    .combine(periodsDay) { _, days ->
                        showDaysPeriods.emit(days)
                        calculateRevenueEvent.emit(Unit)
                    }.collect()
            }

            // Runs once a contribution amount exists and again on every change of amount or
            // deposits. Non-empty deposits also trigger the day-period reload through
            // getDepositParamsEvent. The loading count covers only the handoff of the calculation
            // event.
            viewModelScope.launch {
                contributionAmount.filterNotNull().combine(deposits) { _, deposit ->
                    if (!deposit.isNullOrEmpty()) getDepositParamsEvent.emit(Unit)
                    startLoading()
                    calculateRevenueEvent.emit(Unit)
                    stopLoading()
                }.collect()
            }

            // Example: with monthsUntilEndOfDeposit 3 and period 6, the alert text gets 3 and
            // isUpdateMinAmount becomes false. With period 3 or null it becomes true, and a null
            // monthsUntilEndOfDeposit changes nothing.
            viewModelScope.launch {
                calculatorResult.combine(selectedPeriod) { calculator, period ->
                    calculator.monthsUntilEndOfDeposit?.let { monthUntil ->
                        if (period != null && monthUntil < period) {
                            showClosingAlert.emit(
                                getApplication<Application>().getString(R.string.app_sdk_alert_text_closing, monthUntil)
                            )
                            isUpdateMinAmount.emit(false)
                        } else {
                            isUpdateMinAmount.emit(true)
                        }
                    }
                }.collect()
            }

            // "0" never passes. Example: "500" gives 500 while isUpdateMinAmount is true and 0
            // while it is false, and each toggle of that flag re-emits before a calculation is
            // requested.
            viewModelScope.launch {
                selectedMinimumAmount
                    .filterNotNull()
                    .filter { it != "0" }
                    .combine(isUpdateMinAmount) { minAmount, isUpdateMinAmountParam ->
                        if (isUpdateMinAmountParam) {
                            minAmountCumulative.emit(minAmount.toInt())
                        } else {
                            minAmountCumulative.emit(0)
                        }
                        calculateRevenueEvent.emit(Unit)
                    }.collect()
            }
        }

        // Calls the params use case once, then acts on success in this order: minimum amounts if
        // updateMinAmounts is set, a calculation request if useCalculator is set, then either the
        // full deposits list or the distinct periods for periodType. A failure only emits its
        // message to alertError.
        internal suspend fun loadDepositParams(
            currency: String,
            code: String,
            contributionAmount: String?,
            period: Int?,
            periodType: String?,
            updateDeposit: Boolean = true,
            selectedMinAmount: Int?,
            useCalculator: Boolean = true,
            updateMinAmounts: Boolean = false,
        ) {
            // Null amount and null periodType are sent as empty strings, while period and
            // selectedMinAmount stay nullable.
            getOpenContributionParamsUseCase.execute(
                currency = currency,
                code = code,
                contributionAmount = contributionAmount.orEmpty(),
                selectedMinAmount = selectedMinAmount,
                periodType = periodType.orEmpty(),
                period = period,
            ).also {
                when (it) {
                    is GetOpenContributionParamsUseCase.Result.Success -> {
                        if (updateMinAmounts) {
                            contributionMinimumAmounts.emit(
                                it.data.deposits.map {
                                    // Example: deposits with minimum amounts 100, 100 and 500 give
                                    // ["100", "500"].
                                    it.minAmount.toString()
                                }.distinct()
                            )
                        }
                        if (useCalculator) {
                            calculateRevenueEvent.emit(Unit)
                        }
                        if (updateDeposit) {
                            deposits.emit(it.data.deposits)
                        } else {
                            // "M" and "D" choose the list to fill, null leaves both untouched, and
                            // any other value throws out of the calling coroutine. Example:
                            // periods 3, 6, 6 and 12 give ["3", "6", "12"].
                            when (periodType) {
                                "M" -> periodsMonth
                                "D" -> periodsDay
                                null -> null
                                else -> throw IllegalArgumentException("Illegal Period passed")
                            }?.emit(
                                it.data.deposits.map { it.period.toString() }.distinct()
                            )
                        }
                    }
                    is GetOpenContributionParamsUseCase.Result.Failure -> alertError.emit(it.message)
                }
            }
        }

        // Raises the count of running loads; pair each call with stopLoading so that isLoading can
        // return to false.
        internal fun startLoading() {
            loadings.update { it + 1 }
        }

        internal fun stopLoading() {
            // Clamped at zero, so an extra stop at 0 leaves the count at 0 rather than making it
            // negative.
            loadings.update { maxOf(0, it - 1) }
        }
    }
}
