/*
 * Wraps a Unit FlowCollector as a suspend function that emits each Unit it receives.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import kotlinx.coroutines.flow.FlowCollector

class SmsCodeEmitter(private val collector: FlowCollector<Unit>) : suspend (Unit) -> Unit {
    override suspend fun invoke(u: Unit) = collector.emit(u)
}
