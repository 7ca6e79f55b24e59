/*
 * Provider that asks NetworkModule for a Retrofit built on the OkHttpClient taken from
 * okHttpClientProvider at each get. The static provideRetrofit$app_prodRelease can also be called
 * directly with a client in hand; it forwards to the module and throws if the module returns null.
 * The factory keeps no instance, so one Retrofit per component comes from the DoubleCheck wrapper
 * in DaggerNetworkComponent.
 */
package bcc.sapphire.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofit$app_prodReleaseFactory implements Factory<Retrofit> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvideRetrofit$app_prodReleaseFactory(NetworkModule networkModule, Provider<OkHttpClient> provider) {
        this.module = networkModule;
        this.okHttpClientProvider = provider;
    }

    @Override // javax.inject.Provider
    public Retrofit get() {
        return provideRetrofit$app_prodRelease(this.module, this.okHttpClientProvider.get());
    }

    public static NetworkModule_ProvideRetrofit$app_prodReleaseFactory create(NetworkModule networkModule, Provider<OkHttpClient> provider) {
        return new NetworkModule_ProvideRetrofit$app_prodReleaseFactory(networkModule, provider);
    }

    public static Retrofit provideRetrofit$app_prodRelease(NetworkModule networkModule, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideRetrofit$app_prodRelease(okHttpClient));
    }
}
