/*
 * Provides a PageScopeHolder for fragments. The coroutine scope and lifecycle come from the
 * fragment's view lifecycle owner, so page work follows the view.
 */
package bcc.sapphire.orders

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.PageScopeHolder

interface BaseFragment : PageScopeHolder {

    /**
     * Reading this outside the span from onCreateView to onDestroyView fails, because
     * viewLifecycleOwner exists only while the view does.
     */
    override val pageScope: LifecycleCoroutineScope
        get() = getInstance().viewLifecycleOwner.lifecycleScope

    override val pageLifecycle: Lifecycle
        get() = getInstance().viewLifecycleOwner.lifecycle

    // implementations of this interface are expected to be fragments
    private fun getInstance(): Fragment {
        val self = this
        if (self !is Fragment) {
            throw WrongInstanceException(Fragment::class, self::class)
        }
        return self
    }
}
