/*
 * Splits an InformationCreditsResponse on its success flag. A successful response yields just
 * loan_all_list to onResult, and a failed one passes reason to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.InformationCreditsResponse
import io.reactivex.functions.Consumer

class InformationCreditsResultConsumer<T>(private val onResult: (Any?) -> Unit, private val onError: (Any?) -> Unit): Consumer<InformationCreditsResponse> {
    override fun accept(response: InformationCreditsResponse) {
        if (response.success) onResult(response.loan_all_list)
        else onError(response.reason)
    }

}
