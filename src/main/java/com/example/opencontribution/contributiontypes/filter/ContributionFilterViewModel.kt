/*
 * Backs a deposit filter screen: it loads every deposit once on creation, derives the distinct
 * terms from them, and narrows the list as the user picks criteria. The interface exposes each
 * selection (client type, period, amount, deposit type, currency, period kind) only as a
 * FlowCollector, so the screen can push values but not read them back. The selections are combined
 * into a Filter and matched against the cached deposit response and the juristic flag to produce
 * deposits. A separate combine filters the cached terms by the chosen period kind and sorts them.
 */
package com.example.opencontribution.contributiontypes.filter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import com.example.opencontribution.OpenContributionRepository
import com.example.opencontribution.data.remote.entity.AllDepositsListResponse
import com.example.opencontribution.data.remote.entity.DepositFilterResponse
import com.example.opencontribution.usecases.GetFilterDepositsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

interface ContributionFilterViewModel : ViewModelContract {

    class Default(
        application: Application,
        private val stateHandle: SavedStateHandle
    ) : AndroidViewModel(application), ContributionFilterViewModel {

        /**
         * Resolved on first access, which is inside the load started from init; throws
         * WrongInstanceException when the Application does not implement DataSourceHolder.
         */
        private val dataSourceHolder: DataSourceHolder by lazy {
            val application = getApplication<Application>()
            if (application !is DataSourceHolder) {
                throw WrongInstanceException(DataSourceHolder::class, application::class)
            }
            application
        }
        /**
         * Built lazily from the holder's shared preferences and Retrofit instance, so neither is
         * touched until the first load runs.
         */
        private val openContributionRepository: OpenContributionRepository by lazy {
            OpenContributionRepository.Default(
                sharedPreferences = dataSourceHolder.sharedPreferences,
                retrofit = dataSourceHolder.retrofit,
            )
        }
        private val getFilterDepositsUseCase: GetFilterDepositsUseCase by lazy {
            GetFilterDepositsUseCase.Default(openContributionRepository)
        }

        override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
        /**
         * These shared flows have no replay: a value emitted here reaches only collectors
         * subscribed at that moment, and currencyValue, depositType, period and periodFilter hold
         * no value until the screen emits one.
         */
        override val remoteExceptionMessage: MutableSharedFlow<String> = MutableSharedFlow()
        override val currencyValue: MutableSharedFlow<Currency> = MutableSharedFlow()
        override val depositType: MutableSharedFlow<DepositType> = MutableSharedFlow()
        /**
         * State flows start with a default, so they feed combine before the user touches them.
         */
        override val minimumContribution: MutableStateFlow<Double> = MutableStateFlow(0.0)
        override val period: MutableSharedFlow<Period> = MutableSharedFlow()
        override val clientType: MutableStateFlow<ClientType> = MutableStateFlow(ClientType.None)
        override val periodFilter: MutableSharedFlow<PeriodType> = MutableSharedFlow()
        /**
         * Initialised while the object is constructed; this works because stateHandle is a
         * constructor property and is already set.
         */
        override val isJuristic: MutableStateFlow<Boolean> = MutableStateFlow(isJuristicUser())
        /**
         * These shared flows replay the last response, so a page that collects later (after a
         * rotation, or once it starts) still gets it.
         */
        private val allDeposits: MutableSharedFlow<AllDepositsListResponse> = MutableSharedFlow(replay = 1)
        private val allPeriods: MutableSharedFlow<List<Period>> = MutableSharedFlow(replay = 1)
        override val hotFilter: MutableSharedFlow<Filter> = MutableSharedFlow()

        /**
         * combine emits nothing until each of the five sources has produced a value, so filter
         * stays silent until period, deposit type and currency have been picked. After that, any
         * change to any input yields a new Filter.
         */
        override val filter: Flow<Filter> = combine(
            clientType,
            period,
            minimumContribution,
            depositType,
            currencyValue,
            transform = { client, selectedPeriod, amount, selectedDepositType, selectedCurrency ->
                Filter(
                    period = selectedPeriod,
                    minAmount = amount,
                    currency = selectedCurrency,
                    depositType = selectedDepositType,
                    clientType = client
                )
            }
        )
        /**
         * A deposit is kept only when all five checks pass, and a null field on the deposit makes
         * its check false. Currency matches by case-insensitive substring, so a deposit currency
         * of "KZT,USD" passes for USD.
         */
        override val deposits: Flow<List<DepositFilterResponse>> = combine(
            filter,
            allDeposits,
            isJuristic,
            transform = { currentFilter, currentDeposits, juristicClient ->
                currentDeposits.deposits.filter { deposit ->
                    val currency =
                        deposit.currency?.contains(currentFilter.currency.name, ignoreCase = true)
                            ?: false
                    // The filter's period kind must agree with periodType ("M" for Monthly, "D"
                    // for Daily), and the numbers must be equal. && binds before ||, so Monthly(6)
                    // matches a deposit with "M" and 6 but not one with "D" and 6.
                    val period =
                        if (currentFilter.period is Period.Monthly && deposit.periodType == "M" || currentFilter.period is Period.Daily && deposit.periodType == "D") {
                            deposit.period == currentFilter.period.period
                        } else {
                            false
                        }
                    // Kept when the deposit's minimum does not exceed the entered amount: a
                    // minimum of 50000 passes for 100000.0 and fails for 20000.0.
                    val minAmount = deposit.minAmount
                        ?.let { amount -> amount <= currentFilter.minAmount } ?: false
                    // Exhaustive over DepositType; each case compares additionalAmount and
                    // partlyDemand against the response constants.
                    val depositType = when (currentFilter.depositType) {
                        DepositType.Replenish -> deposit.additionalAmount == DepositFilterResponse.ADDITIONAL_AMOUNT_PRESENT && deposit.partlyDemand == DepositFilterResponse.NO_PARTLY_DEMAND
                        DepositType.ReplenishAndWithdrawal -> deposit.additionalAmount == DepositFilterResponse.ADDITIONAL_AMOUNT_PRESENT && deposit.partlyDemand == DepositFilterResponse.PARTLY_DEMAND_PRESENT
                        DepositType.Augmentation -> deposit.partlyDemand == DepositFilterResponse.NO_PARTLY_DEMAND && deposit.additionalAmount == DepositFilterResponse.NO_ADDITIONAL_AMOUNT
                    }
                    val clientType = when (currentFilter.clientType) {
                        ClientType.IndividualEntrepreneur -> deposit.clientType == DepositFilterResponse.CLIENT_TYPE_IE
                        ClientType.PhysicalPerson -> deposit.clientType == DepositFilterResponse.CLIENT_TYPE_PP
                        // With no explicit type, only juristic users see deposits, and only those
                        // of type CLIENT_TYPE_UP; a non-juristic user then gets an empty list.
                        ClientType.None -> juristicClient && deposit.clientType == DepositFilterResponse.CLIENT_TYPE_UP
                    }

                    currency && depositType && minAmount && period && clientType
                }
            }
        )
        /**
         * Keeps terms of the chosen kind in ascending order, so terms 12, 3, 6 become 3, 6, 12.
         * Emits only once both the cached terms and a periodFilter value exist.
         */
        override val periods: Flow<List<Period>> =
            combine(allPeriods, periodFilter, transform = { periods, periodType ->
                periods.filter { period ->
                    when (periodType) {
                        PeriodType.Daily -> period is Period.Daily
                        PeriodType.Monthly -> period is Period.Monthly
                    }
                }.sortedBy { period -> period.period }
            })

        init {
            // Starts the single network load for this ViewModel's lifetime; its results stay in
            // the replaying flows.
            getFilterDeposits()

            viewModelScope.launch {
                // Forwards every Filter into hotFilter while viewModelScope lives; hotFilter has
                // no replay, so only collectors present at each emission receive it.
                filter.collect(hotFilter)
            }
        }

        /**
         * requireNotNull throws IllegalArgumentException if "key_juristic" was not put in the
         * saved state.
         */
        private fun isJuristicUser(): Boolean = requireNotNull(stateHandle.get<Boolean>("key_juristic"))

        /**
         * Runs on Dispatchers.IO; isLoading goes true before the call and false after it, on both
         * the Success and Failure paths.
         */
        private fun getFilterDeposits(): Job = viewModelScope.launch(Dispatchers.IO) {
            isLoading.emit(true)

            val result = getFilterDepositsUseCase.execute()

            if (result is GetFilterDepositsUseCase.Result.Success) {
                allDeposits.emit(result.filter)
                // Each deposit becomes a term from its periodType ("M" gives Monthly, anything
                // else Daily), with a null period mapped to 0. Period defines no equals, so
                // duplicates are removed by class name plus number; Monthly 6 and Daily 6 remain
                // two entries.
                allPeriods.emit(
                    result.filter.deposits.map { deposit ->
                        if (deposit.periodType == "M") {
                            Period.Monthly(deposit.period ?: 0)
                        } else {
                            Period.Daily(deposit.period ?: 0)
                        }
                    }.distinctBy { period -> period.javaClass.name + period.period }
                )
            } else if (result is GetFilterDepositsUseCase.Result.Failure) {
                // The message reaches only collectors subscribed at the moment of emission.
                remoteExceptionMessage.emit(result.message)
            }

            isLoading.emit(false)
        }
    }

    /**
     * Snapshot of all five selections; deposits matches each field against the response.
     */
    data class Filter(
        val period: Period,
        val minAmount: Double,
        val currency: Currency,
        val depositType: DepositType,
        val clientType: ClientType
    )

    enum class PeriodType {
        Daily, Monthly
    }

    sealed class Period(val period: Int) {
        class Monthly(period: Int) : Period(period)
        class Daily(period: Int) : Period(period)

        /**
         * Prints only the number, so Monthly(6) and Daily(6) both render as "6".
         */
        override fun toString(): String = period.toString()
    }

    enum class ClientType {
        IndividualEntrepreneur, PhysicalPerson, None
    }

    enum class DepositType {
        Replenish,
        ReplenishAndWithdrawal,
        Augmentation
    }

    enum class Currency {
        KZT, EUR, RUB, USD
    }

    /**
     * Selections are write-only FlowCollectors, while results and state are read-only Flows.
     */
    val isLoading: Flow<Boolean>
    val periodFilter: FlowCollector<PeriodType>
    val currencyValue: FlowCollector<Currency>
    val depositType: FlowCollector<DepositType>
    val minimumContribution: FlowCollector<Double>
    val period: FlowCollector<Period>
    val clientType: FlowCollector<ClientType>
    val periods: Flow<List<Period>>
    val isJuristic: Flow<Boolean>
    val deposits: Flow<List<DepositFilterResponse>>
    val filter: Flow<Filter>
    val hotFilter: Flow<Filter>
    val remoteExceptionMessage: Flow<String>
}
