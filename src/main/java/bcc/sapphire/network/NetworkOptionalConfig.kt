package bcc.sapphire.network

import android.content.Context
import okhttp3.Interceptor

/**
 * Defines some additional config for the network requests, such as the extra interceptors.
 */
sealed interface NetworkOptionalConfig {

    fun provideInterceptors(context: Context): List<Interceptor> = emptyList()

    /**
     * Calls on NetworkOptionalConfig itself resolve to NetworkInterceptors.
     */
    companion object : NetworkOptionalConfig by NetworkInterceptors
}
