/*
 * Routes a HistoryTransferResponse by its success flag. On success only the payments field reaches
 * onResult; otherwise the response's reason goes to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.HistoryTransferResponse
import io.reactivex.functions.Consumer

class HistoryTransferListResultConsumer<T>(private val onResult: (Any?) -> Unit, private val onError: (Any?) -> Unit): Consumer<HistoryTransferResponse> {
    override fun accept(response: HistoryTransferResponse) {
        if (response.success) onResult(response.payments)
        else onError(response.reason)
    }
}
