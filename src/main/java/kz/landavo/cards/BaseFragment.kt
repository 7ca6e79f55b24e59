/*
 * Gives fragment-based pages a view-lifecycle scope and helpers that collect flows in it: each
 * collectInScope launches a launchWhenStarted coroutine, so collection pauses while the view is
 * below STARTED and is cancelled when the view is destroyed. The lifecycle and scope come from the
 * implementing Fragment's viewLifecycleOwner, so they are valid only while that fragment has a
 * view.
 */
package kz.landavo.cards

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.PageScopeHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

interface BaseFragment : PageScopeHolder {

    infix fun <T> Flow<T>.collectInScope(
        action: suspend (value: T) -> Unit,
    ): Job = pageScope.launchWhenStarted {
        this@collectInScope.collect { action(it) }
    }

    infix fun <T> Flow<T>.collectInScope(
        collector: FlowCollector<T>,
    ): Job = pageScope.launchWhenStarted {
        this@collectInScope.collect(collector)
    }

    /**
     * The plain call form the pages also use: collectInScope(flow) { ... }. The action runs in the
     * collecting coroutine's scope, which also keeps its JVM signature apart from the forms above.
     */
    fun <T> collectInScope(flow: Flow<T>, action: suspend CoroutineScope.(value: T) -> Unit): Job =
        pageScope.launchWhenStarted { flow.collect { action(it) } }

    override val pageLifecycle: Lifecycle get() = instance.viewLifecycleOwner.lifecycle
    override val pageScope: LifecycleCoroutineScope get() = instance.viewLifecycleOwner.lifecycleScope

    /**
     * An implementer that is not a Fragment still compiles, but it throws WrongInstanceException
     * the first time the lifecycle or scope is read.
     */
    private val instance: Fragment
        get() = if (this is Fragment) {
            this
        } else {
            throw WrongInstanceException(Fragment::class, this::class)
        }
}
