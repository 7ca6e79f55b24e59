/*
 * Forwards a failure unchanged to the wrapped ObservableEmitter, ending that stream with the
 * original throwable rather than a converted error value.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.AccountsResponse
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

internal class LoadAccountsEmitterErrorConsumer(private val emitter: ObservableEmitter<AccountsResponse>) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        emitter.onError(throwable)
    }

}
