/*
 * Sends the first courseArrayList map to onResult without checking success; because the let yields
 * Unit, onError runs only when firstOrNull returns null.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.CurrencyCourseResponse

import io.reactivex.functions.Consumer

private class CurrencyRateSuccessConsumer(
        private val onResult: (Map<String, String>) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<CurrencyCourseResponse> {
    override fun accept(response: CurrencyCourseResponse) {
        // An empty course list is reported as an error
        response.courseArrayList.firstOrNull()?.let { onResult(it) } ?: onError(response.reason)
    }
}
