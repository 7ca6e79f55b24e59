package bcc.sapphire.screens.reference

import bcc.sapphire.model.prefs.Reason
import bcc.sapphire.network.response.ReasonListResponse

import io.reactivex.functions.Consumer

class ReasonListResponseConsumer(private val onResult: (ArrayList<Reason>) -> Unit,
                                 private val onError: (String?) -> Unit) : Consumer<ReasonListResponse> {
    override fun accept(response: ReasonListResponse) {
        // On success the reasons list is passed on, otherwise the single reason text.
        when(response.success){
            true -> onResult.invoke(response.reasons)
            false -> onError.invoke(response.reason)
        }
    }
}
