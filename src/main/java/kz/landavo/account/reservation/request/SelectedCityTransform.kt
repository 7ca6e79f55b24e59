/*
 * Turns selectedCity into a stream of booleans that is true while no city is chosen, and forwards
 * them to the collector passed to transform.
 */
package kz.landavo.account.reservation.request

import kz.landavo.account.reservation.entity.City
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps selectedCity to a flag that is true while no city is selected.
 */
class SelectedCityTransform(
    private val viewModel: RequestViewModel.Default,
) {
    suspend fun transform(collector: FlowCollector<Boolean>, unit: Unit) {
        val selectedCity = viewModel.selectedCity
        // This wrapper Flow starts collecting selectedCity only when it is collected below.
        val flow = object : Flow<Boolean> {
            override suspend fun collect(collector: FlowCollector<Boolean>) {
                selectedCity.collect(object : FlowCollector<City?> {
                    override suspend fun emit(value: City?) {
                        // A cleared selection (null) gives true, and any City gives false.
                        collector.emit(value == null)
                    }
                })
            }
        }
        flow.collect(collector)
    }
}
