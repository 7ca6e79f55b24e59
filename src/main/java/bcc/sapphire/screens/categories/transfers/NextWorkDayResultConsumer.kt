/*
 * Checks success on a NextWorkDayResponse. It hands the whole response object to onResult, or only
 * its reason to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.NextWorkDayResponse
import io.reactivex.functions.Consumer

class NextWorkDayResultConsumer<T>(private val onResult: (Any?) -> Unit, private val onError: (Any?) -> Unit): Consumer<NextWorkDayResponse> {
    override fun accept(response: NextWorkDayResponse) {
        if (response.success) onResult(response)
        else onError(response.reason)
    }
}
