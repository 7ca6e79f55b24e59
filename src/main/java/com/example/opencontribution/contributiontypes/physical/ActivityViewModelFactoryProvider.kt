/*
 * Supplies the activity's default ViewModel factory on demand, so ViewModel lookups use whatever
 * factory the activity exposes.
 */
package com.example.opencontribution.contributiontypes.physical

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
