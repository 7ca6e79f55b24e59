/*
 * Passes each response back unchanged while signalling: a 401 sets the don't-request-auth flag and
 * broadcasts force_open_pin, and any other code broadcasts access_token_prolonged when the request
 * carried an Authorization header.
 */
package bcc.sapphire.network

import android.content.Context
import android.content.Intent
import kz.landavo.database.setDontRequestAuth
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // True for any request with a non-empty Authorization header, whatever its path, so even a
        // 500 on such a request sends the prolonged broadcast.
        val isAuthenticationEndpoint = !request.header("Authorization").isNullOrEmpty()

        when (response.code()) {
            AUTH_401 -> {
                setDontRequestAuth(true)
                context.sendBroadcast(Intent("kz.landavo.business.force_open_pin"))
            }
            else -> {
                if (isAuthenticationEndpoint) {
                    context.sendBroadcast(Intent("kz.landavo.business.access_token_prolonged"))
                }
            }
        }

        return response
    }
}
