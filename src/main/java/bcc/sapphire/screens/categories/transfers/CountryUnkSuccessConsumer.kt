/*
 * Forwards a successful GetCountryListUNK unchanged to onResult; when success is false, only the
 * response's reason reaches onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.GetCountryListUNK

import io.reactivex.functions.Consumer

private class CountryUnkSuccessConsumer(
        private val onResult: (GetCountryListUNK) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<GetCountryListUNK> {
    override fun accept(response: GetCountryListUNK) {
        if (response.success) {
            onResult(response)
        } else {
            onError(response.reason)
        }
    }
}
