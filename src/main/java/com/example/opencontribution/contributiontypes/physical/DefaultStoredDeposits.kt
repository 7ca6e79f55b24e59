/*
 * Stores a deposit order on each store click, using the latest statement and readiness flag.
 */
package com.example.opencontribution.contributiontypes.physical

import co.dravera.uikit.withLatestFrom
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * combine emits only after both depositStatement and isDepositReady have emitted, then pairs their
 * latest values; the withLatestFrom selector drops the click and keeps that pair.
 */
internal suspend fun PhysicalIndividualViewModel.Default.collectStoredDeposits() =
    storeDepositClicked
        .withLatestFrom(combine(depositStatement, isDepositReady) { statement, isReady ->
            statement to isReady
        }) { _, statement -> statement }
        .collect { (depositStatement, isReady) ->
            // Only a ready statement is stored when the button is clicked
            if (isReady) {
                storeDepositOrder(depositStatement)
            }
        }
