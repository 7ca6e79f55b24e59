package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValidateFieldsFilterFlow(private val upstream: Flow<Boolean>) :
    Flow<Boolean> {

    /**
     * Every collect starts a fresh upstream collection wrapped by ReleaseFilterCollector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ReleaseFilterCollector(collector))
    }
}
