/*
 * Reacts to the lifecycle create event by calling doOnCreate, discarding the owner that the
 * lifecycle passes in.
 */
package co.dravera.uikit

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Only [OnCreateObserver.doOnCreate] should be implemented
 */
interface OnCreateObserver : DefaultLifecycleObserver {

    fun doOnCreate()
    override fun onCreate(owner: LifecycleOwner) {
        doOnCreate()
    }
}
