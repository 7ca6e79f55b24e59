/*
 * Builds the older Retrofit stack: a shared cached OkHttpClient, a Retrofit instance on top of it,
 * and the NetworkService API created from that Retrofit. Retrofit uses an RxJava2 call adapter and
 * an HTML-unescaping Gson converter. The client and Retrofit carry OldRetrofitQualifier so they do
 * not clash with other bindings of the same types. Dependencies run cache, then client, then
 * Retrofit, then service.
 */
package bcc.sapphire.dagger

import android.app.Application
import android.os.Build
import bcc.sapphire.BuildConfig
import bcc.sapphire.base.C
import bcc.sapphire.network.AuthInterceptor
import bcc.sapphire.network.NetworkInterceptor
import bcc.sapphire.network.NetworkOptionalConfig
import bcc.sapphire.network.service.NetworkService
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import dagger.Module
import dagger.Provides
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import org.apache.commons.text.StringEscapeUtils
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

	@OldRetrofitQualifier
	@Provides
	@Singleton
	internal fun provideRetrofit(
		@OldRetrofitQualifier
		okHttpClient: OkHttpClient,
	): Retrofit {
		// Every String field in responses is HTML-unescaped, e.g. "&amp;" becomes "&".
		val deserializer: JsonDeserializer<String> = object : JsonDeserializer<String> {
			override fun deserialize(
				json: JsonElement?,
				typeOfT: Type?,
				context: JsonDeserializationContext?,
			): String? = StringEscapeUtils.unescapeHtml4(json?.asString)
		}
		val gsonBuilder: Gson = GsonBuilder().registerTypeAdapter(String::class.java, deserializer).create()

		return Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(gsonBuilder))
			.addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl(C.BASE_URL)
			.client(okHttpClient).build()
	}

	@Provides
	@Singleton
	internal fun provideOkHttpCache(application: Application): Cache {
		// 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB disk cache in the app's cache directory.
		val cacheSize: Long = 10 * 1024 * 1024
		return Cache(application.cacheDir, cacheSize)
	}

	@OldRetrofitQualifier
	@Provides
	@Singleton
	internal fun provideOkHttpClient(
		cache: Cache,
		application: Application,
	): OkHttpClient {
		val builder = Tls12SocketFactory.enableTls12()

		// Below Lollipop the client allows the modern spec limited to TLS 1.2, the compatible TLS
		// spec, and cleartext connections.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			val connectionSpecs: MutableList<ConnectionSpec> = ArrayList(3)

			connectionSpecs.add(
				ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(
					TlsVersion.TLS_1_2
				).build()
			)
			connectionSpecs.add(ConnectionSpec.COMPATIBLE_TLS)
			connectionSpecs.add(ConnectionSpec.CLEARTEXT)

			builder.connectionSpecs(connectionSpecs)
		}

		// Application interceptors run in the order they are added, so NetworkInterceptor sees
		// each request first and AuthInterceptor sees it last. The logger does not show changes
		// made by interceptors added after it.
		builder.addInterceptor(NetworkInterceptor())

		if (BuildConfig.SHOW_LOG) {
			val logging = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
			builder.addInterceptor(logging)
		}

		NetworkOptionalConfig.provideInterceptors(application).forEach {
			builder.addInterceptor(it)
		}
		builder.addInterceptor(AuthInterceptor(application))

		// Read and connect timeouts are 60 seconds each, and redirects are followed, including
		// those that switch between HTTP and HTTPS.
		builder.readTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS)
			.followRedirects(true).followSslRedirects(true).retryOnConnectionFailure(true)

		builder.cache(cache)

		return builder.build()
	}

	/**
	 * Unscoped, so each injection gets a new service proxy built from the same singleton Retrofit.
	 */
	@Provides
	fun providesNetworkService(
		@OldRetrofitQualifier
		retrofit: Retrofit,
	): NetworkService = retrofit.create(NetworkService::class.java)

	@OldRetrofitQualifier
	@Singleton
	@Provides
	internal fun provideGson(): Gson {
		val builder = GsonBuilder()
		builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
		return builder.create()
	}
}
