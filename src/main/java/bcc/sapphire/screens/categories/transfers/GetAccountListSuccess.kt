package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.model.deposit_statement.DepositAccount

import io.reactivex.functions.Consumer

import java.math.BigDecimal

internal class GetAccountListSuccess(
    private val onResult: (DepositAccount) -> Unit,
    private val onError: (String) -> Unit
) : Consumer<DepositAccount> {
    override fun accept(it: DepositAccount) {
        if (it.success) {
	    // Every account in accounts_all has its balance overwritten with -1 before the list
	    // reaches onResult.
	    val value = BigDecimal((-1.0).toString())
	    it.accounts_all.forEach {
		it.balance = value
	    }
            onResult.invoke(it)
        } else {
            onError.invoke(it.reason)
        }
    }
}
