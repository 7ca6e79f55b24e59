package bcc.sapphire.network

import android.content.Context

/**
 * Default set of interceptors declared in [NetworkOptionalConfig] to be used as the extra decoration
 * of the requests and/or responses in the interceptor form: every client's requests go to the host
 * of C.URI.
 */
object NetworkInterceptors : NetworkOptionalConfig {
    override fun provideInterceptors(context: Context) = listOf(NetworkInterceptor())
}
