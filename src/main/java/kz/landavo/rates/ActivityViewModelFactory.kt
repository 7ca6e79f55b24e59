package kz.landavo.rates

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Returns a [ViewModelProvider.Factory], associated with the given [activity].
 */
internal class ActivityViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * Returns the activity's default factory, so any override of defaultViewModelProviderFactory
     * applies.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
