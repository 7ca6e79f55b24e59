/*
 * Supplies the given activity's default view model factory when invoked, so the factory is read
 * only when the function is called.
 */
package com.example.opencontribution.contributiontypes.juristic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
