/*
 * Passes each accounts response to the view's showData, and skips the call silently when the view
 * is null.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.AccountsResponse
import bcc.sapphire.screens.base.BaseMvpView
import io.reactivex.functions.Consumer

internal class ShowDataConsumer(private val view: BaseMvpView?) : Consumer<AccountsResponse> {

    override fun accept(response: AccountsResponse) {
        view?.showData(response)
    }

}
