/*
 * Provider that builds an OkHttp Cache from NetworkModule, reading the Application from
 * applicationProvider only when get runs. The static method forwards to the module and throws if
 * it returns null. The factory keeps no instance, so DaggerNetworkComponent wraps it in
 * DoubleCheck to get one Cache per component.
 */
package bcc.sapphire.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideOkHttpCache$app_prodReleaseFactory implements Factory<Cache> {
    private final NetworkModule module;
    private final Provider<Application> applicationProvider;

    public NetworkModule_ProvideOkHttpCache$app_prodReleaseFactory(NetworkModule networkModule, Provider<Application> provider) {
        this.module = networkModule;
        this.applicationProvider = provider;
    }

    @Override // javax.inject.Provider
    public Cache get() {
        return provideOkHttpCache$app_prodRelease(this.module, this.applicationProvider.get());
    }

    public static NetworkModule_ProvideOkHttpCache$app_prodReleaseFactory create(NetworkModule networkModule, Provider<Application> provider) {
        return new NetworkModule_ProvideOkHttpCache$app_prodReleaseFactory(networkModule, provider);
    }

    public static Cache provideOkHttpCache$app_prodRelease(NetworkModule networkModule, Application application) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideOkHttpCache$app_prodRelease(application));
    }
}
