/*
 * Wraps an activity as a no-argument function that returns the activity's default ViewModel
 * factory, read each time it is invoked.
 */
package kz.landavo.creditsandguarantees.ui.loaninfo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ActivityDefaultViewModelProviderFactory(
    private val activity: ComponentActivity,
): () -> ViewModelProvider.Factory {
    final override operator fun invoke() =
        activity.defaultViewModelProviderFactory
}
