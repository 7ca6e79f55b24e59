/*
 * Wraps a Unit flow collector as a callable that emits each invocation's argument downstream.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement

import kotlinx.coroutines.flow.FlowCollector

class UnitEmitter(
    private val collector: FlowCollector<Unit>
) {

    suspend operator fun invoke(pParam: Unit) {
        collector.emit(pParam)
    }
}
