package bcc.sapphire.screens.reference

import bcc.sapphire.network.response.DealTargetResponse

import io.reactivex.functions.Consumer

class DealTargetListResponseConsumer(private val onResult: (ArrayList<DealTargetData?>?) -> Unit,
                                     private val onError: (String?) -> Unit) : Consumer<DealTargetResponse> {
    override fun accept(response: DealTargetResponse) {
        // On success the purposes list is passed as is; the list and its items may be null.
        when (response.success) {
            true -> onResult.invoke(response.purposes)
            false -> onError.invoke(response.reason)
        }
    }
}
