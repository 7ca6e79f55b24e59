/*
 * Supplies the page lifecycle and coroutine scope of a fragment that implements this interface,
 * both taken from its view lifecycle owner, so they follow the fragment's view, not the fragment.
 */
package kz.landavo.account.reservation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

import co.dravera.core.WrongInstanceException
import co.dravera.uikit.PageScopeHolder

interface BaseFragment : PageScopeHolder {

    override val pageLifecycle: Lifecycle get() = getInstance(this).viewLifecycleOwner.lifecycle

    override val pageScope: LifecycleCoroutineScope get() = getInstance(this).viewLifecycleOwner.lifecycleScope

    /**
     * Any implementer that is not a Fragment throws WrongInstanceException when either property is
     * read.
     */
    private fun getInstance(fragment: BaseFragment): Fragment {
        if (fragment is Fragment) {
            return fragment
        } else {
            throw WrongInstanceException(Fragment::class, fragment::class)
        }
    }
}
