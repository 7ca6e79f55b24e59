/*
 * Routes a UNK response by its success flag, passing data to onResult or the reason to onError.
 */
package bcc.sapphire.screens.reference

import bcc.sapphire.model.prefs.UNK
import bcc.sapphire.network.response.UNKResponse

import io.reactivex.functions.Consumer

/**
 * onError accepts a nullable String, so the reason reaches it without any fallback.
 */
class DataUNKResponseConsumer(private val onResult: (UNK) -> Unit,
                              private val onError: (String?) -> Unit) : Consumer<UNKResponse> {
    override fun accept(response: UNKResponse) {
        // success picks the callback.
        when (response.success) {
            true -> onResult.invoke(response.data)
            false -> onError.invoke(response.reason)
        }
    }
}
