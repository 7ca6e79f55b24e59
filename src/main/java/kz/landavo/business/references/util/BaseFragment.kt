/*
 * Ties a fragment's page scope and lifecycle to its view, so work launched in pageScope is
 * cancelled when the view is destroyed.
 */
package kz.landavo.business.references.util

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import co.dravera.uikit.PageScopeHolder

/**
 * A fragment whose page scope follows its view's lifecycle.
 */
abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId), PageScopeHolder {

    /**
     * Reading this before onCreateView or after onDestroyView throws, because viewLifecycleOwner
     * is unavailable then.
     */
    override val pageScope: LifecycleCoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    override val pageLifecycle: Lifecycle
        get() = viewLifecycleOwner.lifecycle
}
