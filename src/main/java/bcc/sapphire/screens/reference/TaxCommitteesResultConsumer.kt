/*
 * Routes a tax committee response by its success flag. On success the whole response goes to
 * onResult; otherwise its reason text goes to onError.
 */
package bcc.sapphire.screens.reference

import bcc.sapphire.network.response.TaxCommitteeResponse
import io.reactivex.functions.Consumer

internal class TaxCommitteesResultConsumer(
        private val onResult: (TaxCommitteeResponse) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<TaxCommitteeResponse> {
    override fun accept(response: TaxCommitteeResponse) {
        if (response.success)
            onResult.invoke(response)
        else
            onError.invoke(response.reason)
    }
}
