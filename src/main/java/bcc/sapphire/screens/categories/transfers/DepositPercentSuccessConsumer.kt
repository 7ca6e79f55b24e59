/*
 * Checks the success flag on a DepositPercent: the whole object goes to onResult when it is set,
 * and only its reason string goes to onError otherwise.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.model.deposit_statement.DepositPercent

import io.reactivex.functions.Consumer

private class DepositPercentSuccessConsumer(
        private val onResult: (DepositPercent) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<DepositPercent> {
    override fun accept(percent: DepositPercent) {
        if (percent.success) {
            onResult(percent)
        } else {
            onError(percent.reason)
        }
    }
}
