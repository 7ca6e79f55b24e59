/*
 * Ignores the emitted rate, null or not, and always puts the view model into the no-rate state
 * with connect prompts.
 */
package kz.landavo.rates

import kotlinx.coroutines.flow.FlowCollector
import kz.landavo.rates.entity.Rate

internal class OldRateCollector(private val vm: RatesViewModel.Default) : FlowCollector<Rate?> {
    override suspend fun emit(value: Rate?) = vm.run {
        uiState.emit(UiState.NoRate)
        // The alert gets a pair of string resources, and its second item is the same label the
        // button gets.
        alertValues.emit(R.string.rates_ask_connect_rate to R.string.rates_connect)
        buttonText.emit(R.string.rates_connect)
        loadingText.emit(R.string.rates_connection)
    }
}
