/*
 * Requires both a true success flag and a non-null statusList before calling onResult with that
 * list. If either check fails, reason goes to onFail instead.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.PaymentHistoriesResponse
import io.reactivex.functions.Consumer

class PaymentHistoryResultConsumer<T>(private val onResult: (Any?) -> Unit, private val onFail: (Any?) -> Unit): Consumer<PaymentHistoriesResponse> {
    override fun accept(response: PaymentHistoriesResponse) {
        if (response.success && response.statusList != null) onResult(response.statusList)
        else onFail(response.reason)
    }
}
