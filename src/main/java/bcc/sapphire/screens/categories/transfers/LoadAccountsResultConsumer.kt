/*
 * Passes every accounts response straight to onResult, without checking its success flag or
 * reason.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.AccountsResponse
import io.reactivex.functions.Consumer

internal class LoadAccountsResultConsumer(private val onResult: (AccountsResponse) -> Unit) : Consumer<AccountsResponse> {

    override fun accept(response: AccountsResponse) {
        onResult(response)
    }

}
