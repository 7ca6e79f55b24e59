/*
 * Samples side flows each time a Unit trigger flow ticks, emitting their latest values. Each side
 * flow is collected in its own child coroutine that stores only its newest value in an
 * AtomicReference. The trigger is collected in the builder's own coroutine and emits only once
 * every side flow has produced a value. When the trigger completes, the side collectors are
 * cancelled so coroutineScope can return.
 */
package co.dravera.uikit

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Re-emits the latest value from [other] every time [this] emits. */
fun <T : Any> Flow<Unit>.takeLatestFrom(other: Flow<T>): Flow<T> = flow {
    coroutineScope {
        val outerScope = this
        // Null means no value yet, which T : Any keeps unambiguous, so ticks that arrive before
        // other's first value are dropped.
        val latestSecond = AtomicReference<T?>()
        // A cancelled source cancels the whole operator scope.
        launch {
            try {
                other.collect { latestSecond.set(it) }
            } catch (e: CancellationException) {
                // isActive refers to this child coroutine, which is no longer active after the
                // cancelChildren call below, so a normal shutdown does not cancel the operator
                // scope.
                if (isActive) outerScope.cancel(e)
            }
        }
        collect {
            val s = latestSecond.get()
            if (s != null) emit(s)
        }
        // Needed because side flows may never complete, and coroutineScope would otherwise wait
        // for them after the trigger finishes.
        outerScope.coroutineContext.cancelChildren()
    }
}

/** Two-flow variant: pairs the latest values of [first] and [second] with [this]. */
fun <A : Any, B : Any> Flow<Unit>.takeLatestFrom(
    first: Flow<A>,
    second: Flow<B>,
): Flow<Pair<A, B>> = flow {
    coroutineScope {
        val outerScope = this
        val latestFirst = AtomicReference<A?>()
        val latestSecond = AtomicReference<B?>()
        launch {
            try {
                first.collect { latestFirst.set(it) }
            } catch (e: CancellationException) {
                if (isActive) outerScope.cancel(e)
            }
        }
        launch {
            try {
                second.collect { latestSecond.set(it) }
            } catch (e: CancellationException) {
                if (isActive) outerScope.cancel(e)
            }
        }
        collect {
            val f = latestFirst.get()
            if (f != null) {
                val s = latestSecond.get()
                // For example, a tick with first = 1 and second unset emits nothing; after second
                // becomes 2, the next tick emits (1, 2).
                if (s != null) emit(f to s)
            }
        }
        outerScope.coroutineContext.cancelChildren()
    }
}

/** Three-flow variant. */
fun <A : Any, B : Any, C : Any> Flow<Unit>.takeLatestFrom(
    first: Flow<A>,
    second: Flow<B>,
    third: Flow<C>,
): Flow<Triple<A, B, C>> = flow {
    coroutineScope {
        val outerScope = this
        val latestFirst = AtomicReference<A?>()
        val latestSecond = AtomicReference<B?>()
        val latestThird = AtomicReference<C?>()
        launch { try { first.collect { latestFirst.set(it) } } catch (e: CancellationException) { if (isActive) outerScope.cancel(e) } }
        launch { try { second.collect { latestSecond.set(it) } } catch (e: CancellationException) { if (isActive) outerScope.cancel(e) } }
        launch { try { third.collect { latestThird.set(it) } } catch (e: CancellationException) { if (isActive) outerScope.cancel(e) } }
        collect {
            val f = latestFirst.get()
            if (f != null) {
                val s = latestSecond.get()
                if (s != null) {
                    val t = latestThird.get()
                    // The three values are read one after another, so a side update between reads
                    // can combine values from slightly different moments.
                    if (t != null) emit(Triple(f, s, t))
                }
            }
        }
        outerScope.coroutineContext.cancelChildren()
    }
}
