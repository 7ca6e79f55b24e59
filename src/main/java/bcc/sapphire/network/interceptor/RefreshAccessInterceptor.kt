/*
 * Passes each request on unchanged, then reports to AuthenticationInterceptor: a 401 response
 * calls onUnauthorized, otherwise a non-empty Authorization header calls tokenProlonged.
 */
package bcc.sapphire.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

private const val HEADER_AUTH = "Authorization"
private const val HTTP_CODE_UNAUTHORIZED = 401

class RefreshAccessInterceptor(private val authentication: AuthenticationInterceptor) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val hasHeader = request.header(HEADER_AUTH)?.isNotEmpty() == true
        // 401 is checked first, so a request that carried the header but got 401 never calls
        // tokenProlonged.
        when {
            response.code() == HTTP_CODE_UNAUTHORIZED -> authentication.onUnauthorized()
            hasHeader -> authentication.tokenProlonged()
        }
        return response
    }
}
