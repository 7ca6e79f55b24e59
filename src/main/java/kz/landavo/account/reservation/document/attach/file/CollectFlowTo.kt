/*
 * Suspends while it forwards every value of the flow to the given collector, until the flow
 * completes.
 */
package kz.landavo.account.reservation.document.attach.file

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun <T> Flow<T>.collectTo(flow: FlowCollector<T>) {
    collect(flow)
}
