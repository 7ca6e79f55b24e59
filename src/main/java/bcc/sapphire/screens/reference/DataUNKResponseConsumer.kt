package bcc.sapphire.screens.reference

import bcc.sapphire.network.response.UNKResponse

import io.reactivex.functions.Consumer

class DataUNKResponseConsumer(private val onResult: (Data?) -> Unit,
                              private val onError: (String?) -> Unit) : Consumer<UNKResponse> {
    override fun accept(response: UNKResponse) {
        // success picks the callback; data and reason are both nullable, so callbacks must handle
        // null.
        when (response.success) {
            true -> onResult.invoke(response.data)
            false -> onError.invoke(response.reason)
        }
    }
}
