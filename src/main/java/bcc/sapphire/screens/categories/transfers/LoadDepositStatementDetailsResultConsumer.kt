/*
 * Deposit statement details consumer. If the response reports success, it is passed whole to
 * onResult. Otherwise, only its reason string reaches onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.model.deposit_statement.DepositStatementDetails
import io.reactivex.functions.Consumer

internal class LoadDepositStatementDetailsResultConsumer(
        private val onResult: (DepositStatementDetails) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<DepositStatementDetails> {

    override fun accept(response: DepositStatementDetails) {
        if (response.success) {
            onResult(response)
        } else {
            onError(response.reason)
        }
    }
}
