package kz.landavo.rates

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the [ViewModelStore], associated with the given [activity].
 */
internal class ActivityViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * This store outlives configuration changes, so ViewModels kept in it survive rotation.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
