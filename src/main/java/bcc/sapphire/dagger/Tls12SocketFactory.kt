/*
 * Builds an OkHttp client builder that, on Android releases older than API 22, forces TLS 1.2 onto
 * every SSL socket it opens. Tls12SocketFactory wraps a delegate factory: cipher-suite queries are
 * forwarded unchanged, and every socket the delegate creates passes through patchForTls12 before
 * it is returned. The companion's enableTls12 creates a TLS 1.2 SSLContext backed by the
 * platform's default X509 trust manager, wraps that context's factory, and gives the builder both
 * the factory and the trust manager. On newer releases, or when any step throws, it returns a
 * plain builder.
 */
package bcc.sapphire.dagger

import android.os.Build
import android.util.Log
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

class Tls12SocketFactory(
    private val delegate: SSLSocketFactory,
) : SSLSocketFactory() {

    // Adds TLS 1.2 to the enabled protocols of SSL sockets; other sockets are returned as is.
    private fun patchForTls12(socket: Socket) =
        (socket as? SSLSocket)?.apply {
            // The protocol name is appended to whatever the socket already enables, for example
            // ["TLSv1", "TLSv1.1"] becomes ["TLSv1", "TLSv1.1", "TLSv1.2"].
            enabledProtocols += TlsVersion.TLS_1_2.javaName()
        } ?: socket

    override fun getDefaultCipherSuites(): Array<String> =
        delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> =
        delegate.supportedCipherSuites

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean) =
        patchForTls12(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int) =
        patchForTls12(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int) =
        patchForTls12(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int) =
        patchForTls12(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int) =
        patchForTls12(delegate.createSocket(address, port, localAddress, localPort))

    companion object {
        // Computed once, on first access, then shared. Passing a null KeyStore to init makes the
        // factory load the system's default trusted certificates. If no X509 manager is found,
        // first throws; because the first access happens inside enableTls12's try, that error is
        // caught there.
        private val trustManager by lazy {
            TrustManagerFactory
                .getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(null as KeyStore?) }
                .trustManagers
                .first { it is X509TrustManager } as X509TrustManager
        }

        @JvmStatic
        fun enableTls12(): OkHttpClient.Builder {
            // Only releases below LOLLIPOP_MR1 get the wrapped factory; later releases rely on
            // OkHttp's own defaults.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                try {
                    val sslContext = SSLContext.getInstance(TlsVersion.TLS_1_2.javaName())
                        .apply {
                            init(
                                null,
                                arrayOf<TrustManager>(trustManager),
                                SecureRandom(),
                            )
                        }
                    // The same trust manager is passed to the builder as to the context, so both
                    // use one set of trusted certificates.
                    return OkHttpClient.Builder().sslSocketFactory(
                        Tls12SocketFactory(sslContext.socketFactory),
                        trustManager,
                    )
                } catch (e: Exception) {
                    // Failure is only logged; control falls through and returns an unconfigured
                    // builder.
                    Log.e("Error", "Error while setting TLS 1.2 compatibility: {$e}")
                }
            }
            return OkHttpClient.Builder()
        }
    }
}
