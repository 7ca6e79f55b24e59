package co.dravera.uikit

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * These are private to this file, so the same names in FragmentManagerHolder.kt do not clash.
 */
private const val DERIVATION_DEFAULT_TITLE = "ContextHolder's derivation"

private const val DERIVATION_EXPECTATION_TITLE = "either of Application, Activity " +
        "or Fragment"

interface ContextHolder: PageScopeHolder {

    /**
     * Application and Activity resume at once. Fragment resumes with its context once its view
     * lifecycle is CREATED. Any other implementer fails.
     */
    suspend fun getUiContext(): Context =
        suspendCoroutine { continuation ->
            when (val holder = this) {
                is Context -> continuation.resume(holder)
                is Fragment -> holder.viewLifecycleOwner.lifecycle.coroutineScope.launchWhenCreated {
                    continuation.resume(holder.requireContext())
                }
                else -> continuation.resumeWithException(
                    WrongClassExtendedException(
                        holder::class.qualifiedName ?: DERIVATION_DEFAULT_TITLE,
                        DERIVATION_EXPECTATION_TITLE,
                    )
                )
            }
        }

    /**
     * The context right now, with no waiting: a Fragment must be attached.
     */
    val contextUnsafe: Context
        get() = when (val holder = this) {
            is Fragment -> holder.requireContext()
            else -> holder as Context
        }
}
