package bcc.sapphire.network

/**
 * Default set of interceptors declared in [NetworkOptionalConfig] to be used as the extra decoration
 * of the requests and/or responses in the interceptor form.
 */
object NetworkInterceptors : NetworkOptionalConfig
