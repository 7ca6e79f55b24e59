/*
 * Reacts to the lifecycle start event by calling doOnStart; the owner passed in is discarded.
 */
package co.dravera.uikit

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Only [OnStartObserver.doOnStart] should be implemented
 */
interface OnStartObserver : DefaultLifecycleObserver {

    fun doOnStart()
    override fun onStart(owner: LifecycleOwner) {
        doOnStart()
    }
}
