/*
 * Tests success on a ScheduleCreditsResponse. When it is true, only schedule_list reaches
 * onResult; when it is false, reason is passed to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.ScheduleCreditsResponse
import io.reactivex.functions.Consumer

class ScheduleCreditsResultConsumer<T>(private val onResult: (Any?) -> Unit, private val onError: (Any?) -> Unit): Consumer<ScheduleCreditsResponse> {
    override fun accept(response: ScheduleCreditsResponse) {
        if (response.success)
            onResult(response.schedule_list)
        else onError(response.reason)
    }
}
