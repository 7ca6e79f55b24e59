/*
 * Logs the failure's message together with the HTTP status code when the failure is a Retrofit
 * HttpException. It then passes the handleResponseError text to onError, if one was given.
 */
package bcc.sapphire.screens.categories.transfers

import android.util.Log

import bcc.sapphire.utils.handleResponseError

import io.reactivex.functions.Consumer

import retrofit2.HttpException

internal class DeleteCurrencyTransferError(
    private val onError: ((String) -> Unit)?
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Non-HTTP failures (e.g. no connection) carry no status code
        val ex = (it as? HttpException)
        // When ex is null, string concatenation prints "null" in place of the code, e.g. "timeout
        // null".
        Log.e("error", it.message + " " + ex?.code())
        onError?.invoke(handleResponseError(it))
    }
}
