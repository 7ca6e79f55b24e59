/*
 * Splits a DepositAccount response on its success flag. When the flag is true, the whole object
 * goes to onResult. When it is false, only its reason text goes to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.model.deposit_statement.DepositAccount

import io.reactivex.functions.Consumer

internal class GetAccountListSuccess(
    private val onResult: (DepositAccount) -> Unit,
    private val onError: (String) -> Unit
) : Consumer<DepositAccount> {
    override fun accept(it: DepositAccount) {
        if (it.success) {
            onResult.invoke(it)
        } else {
            onError.invoke(it.reason)
        }
    }
}
