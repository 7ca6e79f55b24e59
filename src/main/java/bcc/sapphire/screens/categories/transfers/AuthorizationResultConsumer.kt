package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.AuthResponse
import io.reactivex.functions.Consumer
import retrofit2.adapter.rxjava2.Result

internal class AuthorizationResultConsumer<T>(
    private val onResult: (AuthResponse) -> Unit
) : Consumer<Result<AuthResponse>> {
    override fun accept(result: Result<AuthResponse>) {
        // Requires a Result holding an HTTP response with a body. If either is null, the !! here
        // throws.
        val response = result.response()!!
        val body = response.body()!!

        onResult.invoke(body)
    }
}
