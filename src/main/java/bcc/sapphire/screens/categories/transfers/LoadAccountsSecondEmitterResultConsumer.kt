/*
 * Second emitter bridge for accounts responses. On success, every card, deposit and current entry
 * gets a fixed module string, and the same response object is then emitted once.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.AccountsResponse
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

internal class LoadAccountsSecondEmitterResultConsumer(private val emitter: ObservableEmitter<AccountsResponse>) : Consumer<AccountsResponse> {

    override fun accept(response: AccountsResponse) {
        if (response.success) {
            // Tag each account group with its module code before emitting
            if (response.card.isNotEmpty()) {
                for (accounts in response.card) {
                    // The assignment works the same way as in the other emitter consumer, so both
                    // paths give the same module values.
                    accounts.module = "10"
                }
            }
            if (response.deposit.isNotEmpty()) {
                for (accounts in response.deposit) {
                    accounts.module = "01"
                }
            }
            if (response.current.isNotEmpty()) {
                for (accounts in response.current) {
                    accounts.module = "00"
                }
            }
            emitter.onNext(response)
        } else {
            // A failure becomes an error that carries only the reason text, so any error code
            // elsewhere in the response is not kept.
            emitter.onError(Throwable(response.reason))
        }
    }

}
