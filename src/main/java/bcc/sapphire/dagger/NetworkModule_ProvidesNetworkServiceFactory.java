/*
 * Supplies a NetworkService for dependency injection. Each get call asks the Retrofit provider for
 * an instance and passes it, with the stored NetworkModule, to providesNetworkService. That method
 * builds the service through the module. The static create and providesNetworkService let callers
 * build the factory or the service without going through an instance.
 */
package bcc.sapphire.dagger;

import bcc.sapphire.network.service.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesNetworkServiceFactory implements Factory<NetworkService> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvidesNetworkServiceFactory(NetworkModule networkModule, Provider<Retrofit> provider) {
        this.module = networkModule;
        this.retrofitProvider = provider;
    }

    @Override // javax.inject.Provider
    public NetworkService get() {
        return providesNetworkService(this.module, this.retrofitProvider.get());
    }

    public static NetworkModule_ProvidesNetworkServiceFactory create(NetworkModule networkModule, Provider<Retrofit> provider) {
        return new NetworkModule_ProvidesNetworkServiceFactory(networkModule, provider);
    }

    public static NetworkService providesNetworkService(NetworkModule networkModule, Retrofit retrofit) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // get never hands out a null service.
        return Preconditions.checkNotNullFromProvides(networkModule.providesNetworkService(retrofit));
    }
}
