/*
 * Converts an amount typed by the user into another currency, using exchange rates loaded once
 * when the view model is created. The chosen operation type (buy or sell) and the loaded rates are
 * kept in two private state flows that the other pipelines read. Clicking the currency pair
 * control publishes the rates that match the current type, and choosing a pair looks up its rate.
 * Each change of the selected rate or the input recomputes the result. Switching the type clears
 * both the selected rate and the input.
 */
package bcc.sapphire.screens.introduction.info.currency_converter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import bcc.sapphire.screens.categories.menu.statements.prettifyTextNumber
import bcc.sapphire.screens.introduction.info.currency_converter.entity.OperationType
import bcc.sapphire.screens.introduction.info.currency_converter.entity.Rate
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import co.dravera.uikit.takeLatestFrom
import co.dravera.uikit.withLatestFrom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

interface CurrencyConverterViewModel: ViewModelContract {

    //region Inbound
        val input: FlowCollector<String>
        val buyClicked: FlowCollector<Unit>
        val sellClicked: FlowCollector<Unit>
        val currencyPairClicked: FlowCollector<Unit>
        val selectCurrencyPair: FlowCollector<String>
    //endregion

    //region Outbound
        val result: Flow<String>
        val error: Flow<String>
        val isLoading: Flow<Boolean>
        val clearPage: Flow<Unit>
        val filteredRates: Flow<List<Rate>>
        val selectedRate: Flow<Rate?>
    //endregion

    class Default(
        application: Application
    ): AndroidViewModel(application), CurrencyConverterViewModel {

        //region Dependencies
            private val dataSourceHolder: DataSourceHolder
                    by lazy {
                        // The lazy block runs on first access, which the repository and use case
                        // chain forces; an application that does not implement DataSourceHolder
                        // makes that access throw.
                        val application = this.getApplication<Application>()
                        if (application !is DataSourceHolder) {
                            throw WrongInstanceException(DataSourceHolder::class, application::class)
                        }
                        application
                    }
        //endregion

        //region Inner props
            private val repository
                    by lazy { CurrencyConverterRepository.Default(dataSourceHolder.retrofit) }
            private val currencyConverterUseCase by lazy { CurrencyConverterUseCase.Default(repository) }
            // Starts as SELL; as a state flow it hands this value to the reset collector at once,
            // so one reset also happens at startup.
            private val operationType = MutableStateFlow(OperationType.SELL)
            // Stays null until the use case reports success; the filter and select pipelines skip
            // null, so they wait for data.
            private val rates = MutableStateFlow<List<Rate>?>(null)
        //endregion

        //region Inbound
            override val input = MutableStateFlow<String>("")
            // A shared flow with no replay or buffer drops values emitted while it has no
            // collector.
            override val buyClicked = MutableSharedFlow<Unit>()
            override val sellClicked = MutableSharedFlow<Unit>()
            override val currencyPairClicked = MutableSharedFlow<Unit>()
            override val selectCurrencyPair = MutableSharedFlow<String>()
        //endregion

        //region Outbound
            override val result = MutableStateFlow<String>("")
            override val error = MutableSharedFlow<String>()
            // True from construction until the use case emits its first result.
            override val isLoading = MutableStateFlow<Boolean>(true)
            override val clearPage = MutableSharedFlow<Unit>()
            override val filteredRates = MutableSharedFlow<List<Rate>>()
            override val selectedRate = MutableStateFlow<Rate?>(null)
        //endregion

        init {
            this.viewModelScope.launch {//Execute Use Case
                this@Default.currencyConverterUseCase.execute().collect {
                    when(it) {
                        is CurrencyConverterUseCase.Result.Success -> this@Default.rates.emit(it.course)
                        is CurrencyConverterUseCase.Result.Failure -> this@Default.error.emit(it.message)
                    }
                    // Runs after both success and failure, so loading ends either way.
                    this@Default.isLoading.emit(false)
                }
            }

            this.viewModelScope.launch {//Filter rates
                // The filter reads operationType when the click is handled, so the list follows
                // the most recent buy or sell choice.
                this@Default.currencyPairClicked.takeLatestFrom(this@Default.rates.filterNotNull()).collect { rates ->
                    this@Default.filteredRates.emit(rates.filter { it.type == this@Default.operationType.value })
                }
            }

            this.viewModelScope.launch {//Select rates
                this@Default.selectCurrencyPair.withLatestFrom(this@Default.rates.filterNotNull()) { selectedPair, rates ->
                    selectedPair to rates
                }.collect { (currencyPair, rates) ->
                    val selected = rates.first { it.currencyPair == currencyPair && it.type == this@Default.operationType.value }

                    this@Default.selectedRate.emit(selected)
                }
            }

            this.viewModelScope.launch {//Select the type of operation Sell or Buy
                this@Default.sellClicked.collect { this@Default.operationType.emit(OperationType.SELL) }
            }

            this.viewModelScope.launch {//Select the type of operation Sell or Buy
                this@Default.buyClicked.collect { this@Default.operationType.emit(OperationType.BUY) }
            }

            this.viewModelScope.launch {//Clear selected rate and inputted value if the type is changed
                // A state flow skips a value equal to its current one, so clicking the type that
                // is already active does not clear anything.
                this@Default.operationType.collect {
                    this@Default.selectedRate.emit(null)
                    this@Default.input.emit("")
                }
            }

            this.viewModelScope.launch {//Calculate new provided data
                // For example, input "100" with a rate whose course is 2.5 gives 250.0, which
                // prettifyTextNumber then formats. Non-numeric input or no selected rate gives "".
                this@Default.input.combine(this@Default.selectedRate) { input, rate -> input to rate }.collect { (input, rate) ->
                    val amount = input.toDoubleOrNull()
                    if(amount != null && rate != null) {
                        this@Default.result.emit(
                            (amount * rate.course).toString().prettifyTextNumber()
                        )
                    } else {
                        this@Default.result.emit("")
                    }
                }
            }
        }
    }
}
