/*
 * Consumes turnOffDynamicCvv items for as long as the calling coroutine lives, branching on each
 * item's status to clear loading, notify the view or show a toast.
 */
package kz.landavo.cards.ui.settings

internal suspend fun SettingsViewModel.Default.collectTurnOffDynamicCvv() {
    turnOffDynamicCvv.collect { result ->
        when (result.status) {
            Result.Status.SUCCESS -> {
                _loadingEvent.tryEmit(false)
                // The view callback runs only when data is present and a view is attached.
                result.data?.let {
                    view?.onDynamicCVVSuccess()
                }
            }

            Result.Status.ERROR -> {
                _loadingEvent.tryEmit(false)
                result.error?.let { errorResult ->
                    val messageError = errorResult.errorDEscription
                    toastMessage(messageError)
                }
            }

            Result.Status.LOADING -> {
                toastMessage("Loading...")
            }
        }
    }
}
