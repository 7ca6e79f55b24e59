/*
 * Caches one Retrofit per delegate instance and builds it from the holder on the first qualifying
 * read. The client runs RefreshAccessInterceptor, built from the holder itself, ahead of any
 * interceptors from NetworkOptionalConfig. It uses 60-second connect and read timeouts and parses
 * JSON through a Gson that carries KotlinNullableAdapterFactory.
 */
package bcc.sapphire.network

import androidx.lifecycle.Lifecycle
import bcc.sapphire.network.interceptor.AuthenticationInterceptor
import bcc.sapphire.network.interceptor.RefreshAccessInterceptor
import bcc.sapphire.network.util.Requirements
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Lazily creates the Retrofit instance once the holder has reached the CREATED state.
class RetrofitDelegate<T> :
    ReadOnlyProperty<T, Retrofit> where T : DataSourceParametersHolder, T : AuthenticationInterceptor {

    /**
     * Null until the first read made at or past CREATED. After that, getValue returns it without
     * checking the lifecycle again.
     */
    private var retrofit: Retrofit? = null

    override fun getValue(thisRef: T, property: KProperty<*>): Retrofit =
        retrofit ?: if (thisRef.lifecycleState.isAtLeast(Lifecycle.State.CREATED)) {
            getRetrofitInstance(thisRef).also { retrofit = it }
        } else {
            // Reads while the holder is INITIALIZED or DESTROYED, the two states below CREATED,
            // throw the shared exception object and leave the cache empty, so a later read can
            // still succeed.
            throw IllegalAccessBeforeApplicationCreated
        }

    private fun getRetrofitInstance(holder: T): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(getKotlinNullRespectGson()))
            .baseUrl(Requirements.Api.BASE_URL)
            .client(getRetrofitClient(holder))
            .build()
    }

    private fun getKotlinNullRespectGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapterFactory(KotlinNullableAdapterFactory())
            .create()
    }

    private fun getRetrofitClient(holder: T): OkHttpClient {
        // Application interceptors run in the order they are added, so RefreshAccessInterceptor
        // sees each request before any interceptor from NetworkOptionalConfig.
        return OkHttpClient.Builder()
            .addInterceptor(RefreshAccessInterceptor(holder))
            .connectTimeout(CONNECT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .retryOnConnectionFailure(true)
            .apply {
                // With NetworkInterceptors as the provider this list is empty unless the gateway
                // URL setting is given, so nothing is added.
                NetworkOptionalConfig
                    .provideInterceptors(holder.context)
                    .forEach { addInterceptor(it) }
            }
            .build()
    }

    object IllegalAccessBeforeApplicationCreated : IllegalStateException(
        "Should not attempt to get retrofit when Application is not created yet."
    )
}

private const val CONNECT_TIMEOUT_IN_SECONDS = 60L
private const val READ_TIMEOUT_IN_SECONDS = 60L
