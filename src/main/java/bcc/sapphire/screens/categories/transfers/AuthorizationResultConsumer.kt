package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.AuthResponse
import io.reactivex.functions.Consumer
import retrofit2.adapter.rxjava2.Result

internal class AuthorizationResultConsumer<T>(
    private val onResult: (AuthResponse) -> Unit,
    private val onError: (Throwable) -> Unit
) : Consumer<Result<AuthResponse>> {
    override fun accept(result: Result<AuthResponse>) {
        // A Result without an HTTP response or body goes to onError: its error, else the HTTP
        // status.
        val response = result.response()
        val body = response?.body()

        if (body != null)
            onResult.invoke(body)
        else
            onError.invoke(result.error() ?: IllegalStateException("HTTP ${response?.code()} ${response?.message()}"))
    }
}
