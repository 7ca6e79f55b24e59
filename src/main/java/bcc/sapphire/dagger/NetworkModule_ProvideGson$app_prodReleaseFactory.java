/*
 * Provider that builds a Gson by calling provideGson$app_prodRelease on the NetworkModule passed
 * at creation. get delegates to the static method, which rejects a null return with
 * checkNotNullFromProvides. The factory keeps no instance, so each get calls the module again.
 */
package bcc.sapphire.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGson$app_prodReleaseFactory implements Factory<Gson> {
    private final NetworkModule module;

    public NetworkModule_ProvideGson$app_prodReleaseFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    @Override // javax.inject.Provider
    public Gson get() {
        return provideGson$app_prodRelease(this.module);
    }

    public static NetworkModule_ProvideGson$app_prodReleaseFactory create(NetworkModule networkModule) {
        return new NetworkModule_ProvideGson$app_prodReleaseFactory(networkModule);
    }

    public static Gson provideGson$app_prodRelease(NetworkModule networkModule) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideGson$app_prodRelease());
    }
}
