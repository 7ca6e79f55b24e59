/*
 * Adds an Authorization header to every request: "Basic " followed by the Base64 of the token's
 * UTF-8 bytes, recomputed on each call.
 */
package bcc.sapphire.dagger

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.ByteString

class AuthenticationInterceptor(private var authToken: String) : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response {
		val bytes = authToken.toByteArray()
		val header = "Basic " + ByteString.of(*bytes).base64()

		val original = chain.request()

		val request: Request = original.newBuilder()
			.addHeader("Authorization", header)
			.build()

		return chain.proceed(request)

	}
}
