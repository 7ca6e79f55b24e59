package co.dravera.uikit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope

/**
 * Fragment with page scope features
 *
 * Can be used to interface contract for Activity/Fragment
 */
interface PageScopeHolder {

    /**
     * Page lifecycle is usually matched with Fragment Lifecycle:
     * ```
     * viewLifecycleOwner.lifecycle
     * ```
     */
    val pageLifecycle: Lifecycle

    /**
     * Current page scope
     *
     * @return LifecycleCoroutineScope that lifecycle dependent
     */
    val pageScope: LifecycleCoroutineScope
}
