/*
 * Wraps a list flow in a cold flow that collects the source afresh for each collector.
 */
package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kz.landavo.cards.data.entity.LoanParam

// Passes on only non-empty lists from the source flow.
@Suppress("FunctionName")
internal fun OpenCardPageFilterFlow(source: Flow<List<LoanParam>>): Flow<List<LoanParam>> =
    object : Flow<List<LoanParam>> {

        override suspend fun collect(collector: FlowCollector<List<LoanParam>>) {
            source.collect(object : FlowCollector<List<LoanParam>> {

                override suspend fun emit(value: List<LoanParam>) {
                    // Empty lists are dropped silently, so a collector sees nothing for them,
                    // while every other list keeps its order.
                    if (value.isNotEmpty()) collector.emit(value)
                }
            })
        }
    }
