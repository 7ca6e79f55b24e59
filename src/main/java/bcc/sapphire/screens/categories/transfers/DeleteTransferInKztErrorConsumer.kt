/*
 * Logs the failure with its HTTP status code, then sends handleResponseError's message to onError
 * when one is given.
 */
package bcc.sapphire.screens.categories.transfers

import android.util.Log

import bcc.sapphire.utils.handleResponseError

import io.reactivex.functions.Consumer

import retrofit2.HttpException

private class DeleteTransferInKztErrorConsumer(
        private val onError: ((String) -> Unit)?
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        val exception = e as? HttpException
        // Non-HTTP errors log "null" in place of the code.
        Log.e("error", e.message + " " + exception?.code())
        onError?.invoke(handleResponseError(e))
    }
}
