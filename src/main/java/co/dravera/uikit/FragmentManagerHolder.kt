/*
 * Suspends until a FragmentManager can be handed out for the implementer. A FragmentActivity gets
 * its support manager at once, and a Fragment gets its parent manager once its view lifecycle
 * reaches CREATED. Any other implementer makes the call fail with WrongClassExtendedException,
 * which names its class.
 */
package co.dravera.uikit

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Stands in for the class name when the implementer's qualified name is null, as for anonymous or
 * local classes.
 */
private const val DERIVATION_DEFAULT_TITLE = "FragmentManager's derivation"

private const val DERIVATION_EXPECTATION_TITLE = "either of FragmentActivity " +
        "or Fragment"

interface FragmentManagerHolder: PageScopeHolder {

    /**
     * Call only while a fragment has a view, since viewLifecycleOwner throws before onCreateView
     * and after onDestroyView.
     */
    suspend fun getUiFragmentManager(): FragmentManager =
        suspendCoroutine { continuation ->
            when (val holder = this) {
                is FragmentActivity -> continuation.resume(holder.supportFragmentManager)
                is Fragment -> {
                    val lifecycle = holder.viewLifecycleOwner.lifecycle
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        continuation.resume(holder.parentFragmentManager)
                    } else {
                        // wait until the view lifecycle is created before handing out the manager
                        lifecycle.coroutineScope.launchWhenCreated {
                            continuation.resume(holder.parentFragmentManager)
                        }
                    }
                }
                else -> continuation.resumeWithException(
                    WrongClassExtendedException(
                        holder::class.qualifiedName ?: DERIVATION_DEFAULT_TITLE,
                        DERIVATION_EXPECTATION_TITLE,
                    )
                )
            }
        }
}
