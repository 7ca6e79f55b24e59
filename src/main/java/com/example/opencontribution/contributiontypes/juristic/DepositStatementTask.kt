/*
 * On each storeDepositClicked emission, takes the latest readiness flag and statement pair and
 * stores the statement only when the deposit is ready. Clicks made while the deposit is not ready
 * store nothing.
 */
package com.example.opencontribution.contributiontypes.juristic

import co.dravera.uikit.withLatestFrom

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal class DepositStatementTask(
    private val viewModel: JuristicLegalViewModel.Default
) {

    suspend fun run() {
        // combine emits only after both flows have produced a value, then again whenever either
        // changes; the click value itself is discarded.
        viewModel.storeDepositClicked.withLatestFrom(

            combine(
                viewModel.isDepositReady,
                viewModel.depositStatement
            ) { isDepositReady, depositStatement ->
                isDepositReady to depositStatement
            }
        ) { _, deposit ->
            deposit
        }.collect { (isDepositReady, depositStatement) ->
            if (isDepositReady) {
                viewModel.storeDepositStatement(depositStatement)
            }
        }
    }
}
