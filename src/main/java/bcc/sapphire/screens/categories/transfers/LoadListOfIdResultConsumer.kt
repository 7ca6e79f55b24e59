/*
 * Checks the success flag of a ListNewsID response. Success passes the whole object to onResult,
 * and failure passes its reason string to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.ListNewsID
import io.reactivex.functions.Consumer

internal class LoadListOfIdResultConsumer(
        private val onResult: (ListNewsID) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<ListNewsID> {

    override fun accept(response: ListNewsID) {
        if (response.success) {
            onResult(response)
        } else {
            onError(response.reason)
        }
    }

}
