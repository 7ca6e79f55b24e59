/*
 * Consumes a DepositStatementsInfoResponse despite the class name. When success is set, the full
 * response goes to onResult, and otherwise its reason text goes to onError, so exactly one
 * callback runs.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.model.deposit_statement.DepositStatementsInfoResponse
import io.reactivex.functions.Consumer

internal class LoadChiefsAndDirectorsResultConsumer(
        private val onResult: (DepositStatementsInfoResponse) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<DepositStatementsInfoResponse> {

    override fun accept(response: DepositStatementsInfoResponse) {
        if (response.success) {
            onResult(response)
        } else {
            onError(response.reason)
        }
    }
}
