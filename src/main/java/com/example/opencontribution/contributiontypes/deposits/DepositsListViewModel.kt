/*
 * Supplies a deposit-list screen with deposit products for one chosen currency, exposed as flows.
 * Default starts a coroutine when it is built that collects currency. Each value collected sets
 * isLoading to true and fetches grouped deposits through the use case, passing the currency name
 * and the user type read from saved state. It then publishes either mapped DepositItem rows or a
 * failure message, and finally sets isLoading back to false. The repository and use case are only
 * created on the first fetch.
 */
package com.example.opencontribution.contributiontypes.deposits

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import com.example.opencontribution.OpenContributionRepository
import com.example.opencontribution.USER_TYPE_IS_PHYSICAL
import com.example.opencontribution.USER_TYPE_NOT_PHYSICAL
import com.example.opencontribution.contributiontypes.deposits.adapter.DepositItem
import com.example.opencontribution.usecases.GetGroupedDepositsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * currency is the single input the screen writes. The other three flows are outputs driven only by
 * the reload loop in Default.
 */
interface DepositsListViewModel {

    val currency: MutableStateFlow<Currency>
    val alertError: Flow<String>

    val deposits: Flow<List<DepositItem>>
    val isLoading: Flow<Boolean>

    class Default(application: Application, savedStateHandle: SavedStateHandle) : AndroidViewModel(application),
        DepositsListViewModel {

        // "key_juristic" from AccountTypeContributionsActivity reaches here as the list's arguments.
        private val isEntrepreneur =
            if (savedStateHandle.get<Boolean>("key_juristic") == true) USER_TYPE_NOT_PHYSICAL else USER_TYPE_IS_PHYSICAL

        // Built on first access, which is the collector's first run in init. It throws
        // WrongInstanceException unless the Application is a DataSourceHolder, whose
        // sharedPreferences and retrofit feed the repository.
        private val openContributionRepository: OpenContributionRepository by lazy {
            val application = getApplication<Application>()
            if (application !is DataSourceHolder)
                throw WrongInstanceException(DataSourceHolder::class, application::class)
            OpenContributionRepository.Default(
                sharedPreferences = application.sharedPreferences,
                retrofit = application.retrofit
            )
        }

        private val groupedDepositsUseCase: GetGroupedDepositsUseCase by lazy {
            GetGroupedDepositsUseCase.Default(repository = openContributionRepository)
        }

        // Starts at KZT, so the collector loads KZT deposits at once. Setting a value equal to the
        // current one triggers no reload, because StateFlow skips equal values.
        override val currency: MutableStateFlow<Currency> = MutableStateFlow(Currency.KZT)
        // No replay or buffer, so a message emitted with no subscriber is lost. With subscribers,
        // the emit suspends the reload loop until they receive it.
        override val alertError: MutableSharedFlow<String> = MutableSharedFlow()
        // Stays empty until the first successful fetch, and keeps the last list after a failure.
        override val deposits = MutableStateFlow<List<DepositItem>>(emptyList())
        override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

        init {
            // Reload the deposit groups every time the selected currency changes
            viewModelScope.launch {
                // Fetches run one at a time. If the currency changes several times during a fetch,
                // only the latest value is collected afterwards.
                currency.collect {
                    isLoading.emit(true)
                    // Sends the enum constant's name, e.g. Currency.EUR becomes "EUR".
                    val result = groupedDepositsUseCase.execute(currency = it.name, isEntrepreneur = isEntrepreneur)
                    if (result is GetGroupedDepositsUseCase.Result.Success)
                        deposits.emit(result.data.depositsGroup.map { response ->
                            DepositItem(
                                code = response.code,
                                description = response.description,
                                minAmountList = response.minAmountList,
                                percent = response.percent,
                                suplementOption = response.suplementOption,
                                partlyDemandOption = response.partlyDemandOption,
                                reward = response.reward,
                                minPeriod = response.minPeriod,
                                minPeriodType = response.minPeriodType,
                                maxPeriod = response.maxPeriod,
                                maxPeriodType = response.maxPeriodType
                            )
                        })
                    else if (result is GetGroupedDepositsUseCase.Result.Failure)
                        alertError.emit(result.message)
                    // Runs after a Success, a Failure or any other result, so the indicator clears
                    // whenever execute returns.
                    isLoading.emit(false)
                }
            }
        }

    }
}
