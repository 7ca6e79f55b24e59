/*
 * Collects the flow and runs the suspending action on each value in order, returning when the flow
 * completes.
 */
package kz.landavo.account.reservation.document.attach.file

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

private suspend inline fun <T> Flow<T>.collectWithAction(crossinline action: suspend (T) -> Unit) {
    collect { value -> action(value) }
}
