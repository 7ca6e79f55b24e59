/*
 * Provider that asks NetworkModule for an OkHttpClient built from a Cache and the Application.
 * Each get pulls the cache and then the application from their providers and passes both to the
 * static method. That method calls the module and rejects a null result through
 * checkNotNullFromProvides. The factory keeps no client, so when cacheProvider is memoized, as in
 * DaggerNetworkComponent, repeated gets still reuse one Cache.
 */
package bcc.sapphire.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClient$app_prodReleaseFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<Cache> cacheProvider;
    private final Provider<Application> applicationProvider;

    public NetworkModule_ProvideOkHttpClient$app_prodReleaseFactory(NetworkModule networkModule, Provider<Cache> provider, Provider<Application> provider2) {
        this.module = networkModule;
        this.cacheProvider = provider;
        this.applicationProvider = provider2;
    }

    @Override // javax.inject.Provider
    public OkHttpClient get() {
        return provideOkHttpClient$app_prodRelease(this.module, this.cacheProvider.get(), this.applicationProvider.get());
    }

    public static NetworkModule_ProvideOkHttpClient$app_prodReleaseFactory create(NetworkModule networkModule, Provider<Cache> provider, Provider<Application> provider2) {
        return new NetworkModule_ProvideOkHttpClient$app_prodReleaseFactory(networkModule, provider, provider2);
    }

    public static OkHttpClient provideOkHttpClient$app_prodRelease(NetworkModule networkModule, Cache cache, Application application) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideOkHttpClient$app_prodRelease(cache, application));
    }
}
