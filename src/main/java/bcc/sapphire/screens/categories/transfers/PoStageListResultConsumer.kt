/*
 * Branches a PoStageListResponse on success: statusList alone goes to onResult when true, and
 * reason goes to onError when false.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.PoStageListResponse
import io.reactivex.functions.Consumer

class PoStageListResultConsumer<T>(private val onResult: (Any?) -> Unit, private val onError: (Any?) -> Unit): Consumer<PoStageListResponse> {
    override fun accept(response: PoStageListResponse) {
        if (response.success) onResult(response.statusList)
        else onError(response.reason)
    }
}
