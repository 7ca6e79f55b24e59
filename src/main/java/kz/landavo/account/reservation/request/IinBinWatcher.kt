/*
 * Turns each iinBin value into isIinBinReady, which is true only when the value has exactly 12
 * characters; run suspends while iinBin keeps emitting.
 */
package kz.landavo.account.reservation.request

import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates isIinBinReady when iinBin changes; ready means exactly 12 characters.
 */
class IinBinWatcher(
    private val viewModel: RequestViewModel.Default,
) {
    suspend fun run() {
        val iinBin = viewModel.iinBin
        val collector = object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                // Only the length is checked, so an 11-character value gives false.
                viewModel.isIinBinReady.emit(value.length == 12)
            }
        }
        iinBin.collect(collector)
    }
}
