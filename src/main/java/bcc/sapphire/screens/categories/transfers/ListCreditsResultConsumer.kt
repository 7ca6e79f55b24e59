/*
 * Unlike the sibling consumers, this one ignores any success flag. A non-empty loan_list sends the
 * whole response to onResult, and an empty one sends reason to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.ListCreditsResponse
import io.reactivex.functions.Consumer

class ListCreditsResultConsumer<T>(private val onResult: (Any?) -> Unit, private val onError: (Any?) -> Unit): Consumer<ListCreditsResponse> {
    override fun accept(response: ListCreditsResponse) {
        if (response.loan_list.isNotEmpty())
            onResult(response)
        else onError(response.reason)
    }
}
