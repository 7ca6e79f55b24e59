/*
 * Supplies the activity's ViewModelStore when invoked, so ViewModels stay scoped to that
 * activity's store.
 */
package com.example.opencontribution.contributiontypes.physical

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
