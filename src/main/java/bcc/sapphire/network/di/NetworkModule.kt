/*
 * Dagger module that builds the networking stack. provideGson makes a Gson with
 * KotlinNullableAdapterFactory registered. provideRetrofit combines that Gson with the OkHttp
 * client and the fixed base URL. provideOkhttpClient needs the Application to implement
 * AuthenticationInterceptor, and throws WrongInstanceException if it does not.
 */
package bcc.sapphire.network.di

import android.app.Application

import bcc.sapphire.network.KotlinNullableAdapterFactory
import bcc.sapphire.network.NetworkOptionalConfig
import bcc.sapphire.network.interceptor.AuthenticationInterceptor
import bcc.sapphire.network.interceptor.RefreshAccessInterceptor
import bcc.sapphire.network.util.Requirements

import co.dravera.core.WrongInstanceException

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {
    private const val CONNECT_TIMEOUT_IN_SECONDS = 60L
    private const val READ_TIMEOUT_IN_SECONDS = 60L

    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(Requirements.Api.BASE_URL).client(okHttpClient).build()

    @Provides
    fun provideOkhttpClient(
        application: Application
    ): OkHttpClient {
        // The application itself has to handle authentication events
        val authentication = application as? AuthenticationInterceptor
            ?: throw WrongInstanceException(AuthenticationInterceptor::class, application::class)
        // RefreshAccessInterceptor is added first, so it sees each request before the optional
        // interceptors and each response after them.
        return OkHttpClient.Builder()
            .addInterceptor(RefreshAccessInterceptor(authentication))
            .connectTimeout(CONNECT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .retryOnConnectionFailure(true)
            .apply {
                // Extra interceptors are appended in the order returned, which is the order they
                // run.
                NetworkOptionalConfig.provideInterceptors(application).forEach { addInterceptor(it) }
            }
            .build()
    }

    @Provides
    fun provideGson(): Gson =
        GsonBuilder()
            .registerTypeAdapterFactory(KotlinNullableAdapterFactory())
            .create()
}
