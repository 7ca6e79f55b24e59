/*
 * Reacts to the lifecycle stop event by calling doOnStop; the owner passed in is discarded.
 */
package co.dravera.uikit

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Only [OnStopObserver.doOnStop] should be implemented
 */
interface OnStopObserver : DefaultLifecycleObserver {

    fun doOnStop()
    override fun onStop(owner: LifecycleOwner) {
        doOnStop()
    }
}
