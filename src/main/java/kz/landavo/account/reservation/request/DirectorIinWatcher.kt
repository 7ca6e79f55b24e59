/*
 * Copies each directorIin value into isDirectorIinReady as a 12-character check, so the flag
 * follows the field while run keeps collecting.
 */
package kz.landavo.account.reservation.request

import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates isDirectorIinReady when directorIin changes; ready means exactly 12 characters.
 */
class DirectorIinWatcher(
    private val viewModel: RequestViewModel.Default,
) {
    suspend fun run() {
        val directorIin = viewModel.directorIin
        val collector = object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                viewModel.isDirectorIinReady.emit(value.length == 12)
            }
        }
        // Suspends for as long as directorIin emits; cancel the calling coroutine to stop
        // watching.
        directorIin.collect(collector)
    }
}
