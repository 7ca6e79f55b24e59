/*
 * Wraps an activity as a no-argument function that returns the activity's ViewModelStore, read
 * each time it is invoked.
 */
package kz.landavo.creditsandguarantees.ui.loaninfo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStore(
    private val activity: ComponentActivity,
): () -> ViewModelStore {
    final override operator fun invoke() =
        activity.viewModelStore
}
