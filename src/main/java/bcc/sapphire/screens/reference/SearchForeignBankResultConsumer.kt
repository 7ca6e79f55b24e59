package bcc.sapphire.screens.reference

import bcc.sapphire.network.response.ForeignBankResponse
import io.reactivex.functions.Consumer

internal class SearchForeignBankResultConsumer(
        private val onResult: (Any) -> Unit,
        private val onError: (Any) -> Unit
) : Consumer<ForeignBankResponse> {

    override fun accept(response: ForeignBankResponse) {
        // A response with success false goes to onError with its reason instead of throwing.
        if (response.success)
            onResult.invoke(response.banks)
        else
            onError.invoke(response.reason)
    }
}
