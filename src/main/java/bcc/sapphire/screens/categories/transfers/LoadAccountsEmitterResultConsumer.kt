/*
 * Bridges an accounts response into an ObservableEmitter. A successful response has every card,
 * deposit and current entry given a fixed module string before it is emitted through onNext. A
 * failed response ends the stream with a new Throwable whose message is the response's reason.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.AccountsResponse
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

internal class LoadAccountsEmitterResultConsumer(private val emitter: ObservableEmitter<AccountsResponse>) : Consumer<AccountsResponse> {

    override fun accept(response: AccountsResponse) {
        if (response.success) {
            // Tag each account group with its module code before emitting
            if (response.card.isNotEmpty()) {
                for (accounts in response.card) {
                    // Each assignment changes the response's own entries in place, so whoever
                    // receives the emitted response sees the updated module values.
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
            // Emitted only after all three groups are tagged, so a subscriber never receives an
            // untagged entry; the stream is not completed here.
            emitter.onNext(response)
        } else {
            emitter.onError(Throwable(response.reason))
        }
    }

}
