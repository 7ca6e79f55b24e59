/*
 * Returns the given activity's view model store when invoked, reading it at call time rather than
 * at construction.
 */
package com.example.opencontribution.contributiontypes.juristic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
