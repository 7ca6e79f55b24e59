/*
 * Provides Android UI helpers: callbacks deferred until a lifecycle reaches CREATED, lazy view
 * binding, view-model lookup, toasts, dialogs that suspend until the user answers, a main-thread
 * assertion and a flow operator. viewBinding depends on doOnCreated to call setContentView once
 * the activity is created. Each alertPayload overload suspends its caller until a button press or
 * a cancel resumes it with an AlertAnswer.
 */
package co.dravera.uikit

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.viewbinding.ViewBinding
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

inline fun Lifecycle.doOnCreated(crossinline block: () -> Unit) {
    // If the state is already CREATED or later, the block runs at once on the caller's thread;
    // otherwise it waits on the lifecycle's coroutine scope.
    if (currentState.isAtLeast(Lifecycle.State.CREATED)) block.invoke()
    else coroutineScope.launchWhenCreated {
        block.invoke()
    }
}

fun <T : ViewBinding> ComponentActivity.viewBinding(
    bindingInflater: (LayoutInflater) -> T
): Lazy<T> {
    // NONE skips locking, so the binding must only be read from the main thread.
    val lazyBinding = lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater.invoke(layoutInflater)
    }
    // Reading value here inflates the binding if nothing has read it yet, so the content view is
    // always the same instance that callers get.
    lifecycle.doOnCreated { setContentView(lazyBinding.value.root) }
    return lazyBinding
}

/**
 * The view model is fetched from the activity's viewModelStore on first access; without a
 * factoryProducer, the activity's default factory is used.
 */
inline fun <reified VM : ViewModel> ComponentActivity.viewModel(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
) = ViewModelLazy(
    VM::class,
    { viewModelStore },
    factoryProducer ?: { defaultViewModelProviderFactory }
)

fun Context.toast(message: String, isLong: Boolean = false) {
    Toast.makeText(this, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

suspend fun Context.alertPayload(
    titleId: Int? = null,
    messageId: Int? = null,
    positiveId: Int = R.string.uikit_ok,
    negativeId: Int? = R.string.uikit_cancel
): AlertAnswer = suspendCoroutine { continuation ->
    AlertDialog.Builder(this@alertPayload)
        .apply {
            titleId?.let(::setTitle)
            messageId?.let(::setMessage)
            // A null negativeId shows no negative button, leaving positive or cancel as the only
            // answers.
            negativeId?.let { setNegativeButton(it) { _, _ -> continuation.resume(AlertAnswer.Cancel) } }
            setPositiveButton(positiveId) { _, _ -> continuation.resume(AlertAnswer.Ok) }
            // Back press or touching outside resolves the same way as the negative button.
            setOnCancelListener { continuation.resume(AlertAnswer.Cancel) }
        }
        .show()
}

suspend fun Context.alertPayload(
    title: String? = null,
    message: String? = null,
    positiveId: Int = R.string.uikit_ok,
    negativeId: Int? = R.string.uikit_cancel
): AlertAnswer = suspendCoroutine { continuation ->
    AlertDialog.Builder(this@alertPayload)
        .apply {
            title?.let { setTitle(it) }
            message?.let { setMessage(it) }
            negativeId?.let { setNegativeButton(it) { _, _ -> continuation.resume(AlertAnswer.Cancel) } }
            setPositiveButton(positiveId) { _, _ -> continuation.resume(AlertAnswer.Ok) }
            setOnCancelListener { continuation.resume(AlertAnswer.Cancel) }
        }
        .show()
}

fun checkMainThread() {
    // Throws IllegalStateException, naming the offending thread, when called off the main looper.
    check(Looper.myLooper() == Looper.getMainLooper()) {
        "Expected to be called on the main thread but was " + Thread.currentThread().name
    }
}

// Emits transform(value, latest of other) for each value; values arriving before other has emitted are dropped.
fun <FIRST, SECOND, RESULT> Flow<FIRST>.withLatestFrom(
    other: Flow<SECOND>,
    transform: suspend (FIRST, SECOND) -> RESULT
): Flow<RESULT> = flow {
    coroutineScope {
        // Null doubles as "nothing yet", so null values from other are treated as missing.
        val latestSecond = AtomicReference<SECOND?>()
        var upstreamDone = false
        val otherJob = launch {
            try {
                other.collect { latestSecond.set(it) }
            } catch (e: CancellationException) {
                // When collection of other is cancelled before upstream is done, the whole scope
                // is cancelled, so the upstream collect stops as well.
                if (!upstreamDone) this@coroutineScope.cancel(e)
            }
        }
        collect { value ->
            val other = latestSecond.get() ?: return@collect
            emit(transform(value, other))
        }
        // Set before cancelling so the catch above does not cancel the scope, and the flow
        // completes normally.
        upstreamDone = true
        otherJob.cancel()
    }
}
