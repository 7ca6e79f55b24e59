package co.dravera.uikit

import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Simple one: fragment have ViewModel and some ui-related stuff
 */
interface PageContract<out VB: ViewBinding, out VM: ViewModelContract> : ContextHolder, FragmentManagerHolder {

    val vm: VM
    val binding: VB

    /**
     * Call it in your Fragment#onViewCreated(view: View, savedInstanceState: Bundle?)
     */
    fun initialize() {}

    /**
     * Extension to safe collect [Flow] with current [pageScope] by [PageScopeHolder.pageScope]
     *
     * @param[action] Suspending action called for each collected value
     */
    infix fun <T> Flow<T>.collectInScope(action: suspend (value: T) -> Unit): Job =
        pageScope.launchWhenStarted {
            // Collection runs only while pageScope's lifecycle is at least STARTED and pauses
            // below it; cancel the returned Job to stop earlier.
            collect { action(it) }
        }

    /**
     * Extension to safe collect [Flow] with current [pageScope] by [PageScopeHolder.pageScope]
     */
    infix fun <T> Flow<T>.collectInScope(collector: FlowCollector<T>): Job =
        pageScope.launchWhenStarted {
            // Same lifecycle rule as the lambda overload; the collector is passed straight
            // through.
            collect(collector)
        }
}
