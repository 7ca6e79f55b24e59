/*
 * Supplies PageScopeHolder's lifecycle and coroutine scope from the implementing Fragment's view
 * lifecycle owner, which ties page work to the fragment's view.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.PageScopeHolder

interface BaseFragment : PageScopeHolder {
    override val pageLifecycle: Lifecycle
        get() = instance.viewLifecycleOwner.lifecycle

    override val pageScope: LifecycleCoroutineScope
        get() = instance.viewLifecycleOwner.lifecycleScope

    /**
     * Implementers that are not Fragments throw WrongInstanceException when either property is
     * read.
     */
    private val instance: Fragment
        get() = this as? Fragment ?: throw WrongInstanceException(
            Fragment::class,
            this::class,
        )
}
