/*
 * Callbacks the Application implements so that RefreshAccessInterceptor can report authorization
 * outcomes.
 */
package bcc.sapphire.network.interceptor

interface AuthenticationInterceptor {
    fun onUnauthorized()
    fun tokenProlonged()
}
