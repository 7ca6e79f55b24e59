/*
 * Turns the exception from a failed network call into a message string for display. A network
 * error gives its own message and a timeout gives a fixed text. An HTTP error whose JSON body has
 * a reason key gives that reason prefixed with UNHANDLED_ERROR_FLAG. Every other case falls
 * through to the exception message or UNKNOWN_ERROR.
 */
package bcc.sapphire.orders.utlis

import android.accounts.NetworkErrorException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONObject
import retrofit2.HttpException

const val UNHANDLED_ERROR_FLAG = "FLAG::"
private const val KEY_ERROR_REASON = "reason"
private const val UNKNOWN_ERROR = "Неизвестная ошибка"
private const val REQUEST_TIMEOUT_ERROR = "Время ожидания запроса истекло"


fun handleResponseError(error: Throwable): String {
    try {
        when (error) {
            is NetworkErrorException -> {
                return error.message ?: UNKNOWN_ERROR
            }

            is SocketTimeoutException -> {
                return REQUEST_TIMEOUT_ERROR
            }

            is UnknownHostException -> {
                // falls back to the exception message below
            }

            else -> {
                // Any exception thrown here goes to the catch below and yields UNKNOWN_ERROR. That
                // covers an error that is not an HttpException, an unreadable body and malformed
                // JSON.
                val body = (error as HttpException).response()?.errorBody()
                if (body != null) {
                    with(JSONObject(body.source().readUtf8())) {
                        if (has(KEY_ERROR_REASON)) {
                            return UNHANDLED_ERROR_FLAG + getString(KEY_ERROR_REASON)
                        }
                    }
                }
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
        return UNKNOWN_ERROR
    }

    return error.message ?: UNKNOWN_ERROR
}
