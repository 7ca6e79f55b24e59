/*
 * Reacts to the lifecycle destroy event by calling doOnDestroy, discarding the owner that the
 * lifecycle passes in.
 */
package co.dravera.uikit

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Only [OnDestroyObserver.doOnDestroy] should be implemented
 */
interface OnDestroyObserver : DefaultLifecycleObserver {

    fun doOnDestroy()
    override fun onDestroy(owner: LifecycleOwner) {
        doOnDestroy()
    }
}
