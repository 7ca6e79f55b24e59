package bcc.sapphire.network

import bcc.sapphire.base.C
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

const val AUTH_401 = 401

/**
 * Applies the [Interceptor] specific for the [Retrofit] - to modify requests sent or response received
 * from the network.
 *
 * Replaces the scheme, host and port of each request with the ones of the configured base URI
 * (the stand-in's, when one is set, so the demo and switched hosts reach it too).
 */
class NetworkInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val modifiedBaseUrl = HttpUrl.parse(C.GATEWAY_URL ?: C.URI)?.let { originalBaseUrl ->
            chain.request()
                .url()
                .newBuilder()
                .scheme(originalBaseUrl.scheme())
                .host(originalBaseUrl.url().toURI().host)
                .port(originalBaseUrl.port())
                .build()
        }

        /* Even if the "modified" (or replaced in actual manner) URL is null,
        we have to proceed with the original request. */
        val request = modifiedBaseUrl
            ?.let { chain.request().newBuilder().url(it).build() }
            ?: chain.request()

        val response =  chain.proceed(request)

        return response
    }
}
