/*
 * Splits an image format response by its success flag. The full response goes to onResult, or just
 * its reason string goes to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.ImageFormatResponse
import io.reactivex.functions.Consumer

internal class LoadImageEachNewsResultConsumer(
        private val onResult: (ImageFormatResponse) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<ImageFormatResponse> {

    override fun accept(response: ImageFormatResponse) {
        if (response.success) {
            onResult(response)
        } else {
            onError(response.reason)
        }
    }

}
