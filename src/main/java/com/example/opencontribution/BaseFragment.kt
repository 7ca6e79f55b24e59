/*
 * Gives each fragment subclass a page lifecycle and coroutine scope tied to its view rather than
 * to the fragment, so page coroutines are cancelled when the view is destroyed.
 */
package com.example.opencontribution

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.PageScopeHolder

/**
 * The layout id goes to Fragment's constructor, so the default onCreateView inflates it.
 */
abstract class BaseFragment(
    val layout: Int
) : Fragment(layout), PageScopeHolder {
    /**
     * viewLifecycleOwner throws when read while the fragment has no view, so use these only
     * between onCreateView and onDestroyView.
     */
    override val pageLifecycle: Lifecycle
        get() = instance.viewLifecycleOwner.lifecycle

    override val pageScope: LifecycleCoroutineScope
        get() = instance.viewLifecycleOwner.lifecycleScope

    // Ensures the holder really is a Fragment before its view lifecycle is used
    private val instance: Fragment
        get() {
            if (this !is Fragment) {
                throw WrongInstanceException(Fragment::class, this::class)
            }
            return this
        }
}
