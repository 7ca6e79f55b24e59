/*
 * Combines the latest currency contract list with the latest check flag into one stream of pairs.
 * The implementation keeps three state flows and, in viewModelScope, emits a new pair whenever
 * either input changes.
 */
package bcc.sapphire.screens.categories.transfers.tabic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.response.CurrencyContractItem
import co.dravera.uikit.ViewModelContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

interface TabicViewModel: ViewModelContract {

    val currencyContractListCollector: FlowCollector<List<CurrencyContractItem>>

    val currencyContractList: Flow<Pair<List<CurrencyContractItem>, Boolean>>

    val isCheckedFromFragment1: FlowCollector<Boolean>

    class Default(application: Application) : TabicViewModel, AndroidViewModel(application) {

        override val currencyContractListCollector = MutableStateFlow<List<CurrencyContractItem>>(listOf())

        // Starts as an empty list paired with false. As a StateFlow, it does not pass an equal
        // pair on to its collectors again.
        override val currencyContractList = MutableStateFlow(listOf<CurrencyContractItem>() to false)

        override val isCheckedFromFragment1 = MutableStateFlow(false)

        init {
            // Collecting a StateFlow never completes, so each source needs its own coroutine.
            // Inside a single launch the second collect would never start.
            viewModelScope.launch {
                currencyContractListCollector.collect {
                    // A new list is paired with the current value of
                    // isCheckedFromFragment1.
                    currencyContractList.emit(it to isCheckedFromFragment1.value)
                }
            }

            viewModelScope.launch {
                isCheckedFromFragment1.collect {
                    currencyContractList.emit(currencyContractListCollector.value to it)
                }
            }
        }
    }
}
