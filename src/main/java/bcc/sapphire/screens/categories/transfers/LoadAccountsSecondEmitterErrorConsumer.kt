/*
 * Error consumer for the second emitter path. It terminates the wrapped ObservableEmitter with the
 * original throwable, without any conversion.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.AccountsResponse
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

internal class LoadAccountsSecondEmitterErrorConsumer(private val emitter: ObservableEmitter<AccountsResponse>) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        emitter.onError(throwable)
    }

}
