/*
 * Routes a foreign bank response by its success flag. On success the bank list goes to onResult;
 * otherwise the response's reason text goes to onError.
 */
package bcc.sapphire.screens.reference

import bcc.sapphire.model.prefs.ForeignBank
import bcc.sapphire.network.response.ForeignBankResponse
import io.reactivex.functions.Consumer

internal class SearchForeignBankResultConsumer(
        private val onResult: (ArrayList<ForeignBank>) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<ForeignBankResponse> {

    override fun accept(response: ForeignBankResponse) {
        if (response.success)
            onResult.invoke(response.banks)
        else
            onError.invoke(response.reason)
    }
}
