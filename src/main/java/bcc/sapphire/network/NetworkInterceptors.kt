package bcc.sapphire.network

import android.content.Context
import bcc.sapphire.base.C

/**
 * Default set of interceptors declared in [NetworkOptionalConfig] to be used as the extra decoration
 * of the requests and/or responses in the interceptor form: empty, unless the gateway URL setting
 * is given, which every client's requests then go to.
 */
object NetworkInterceptors : NetworkOptionalConfig {
    override fun provideInterceptors(context: Context) = listOfNotNull(C.GATEWAY_URL?.let { NetworkInterceptor() })
}
