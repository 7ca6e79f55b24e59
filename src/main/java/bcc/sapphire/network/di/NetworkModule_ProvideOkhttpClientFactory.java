/*
 * Dagger factory for the OkHttpClient. get() resolves the Application from its provider on each
 * call and delegates to the provideOkhttpClient method of the NetworkModule singleton. The static
 * method wraps that call with Dagger's non-null check.
 */
package bcc.sapphire.network.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideOkhttpClientFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkhttpClient(applicationProvider.get());
  }

  public static NetworkModule_ProvideOkhttpClientFactory create(
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideOkhttpClientFactory(applicationProvider);
  }

  public static OkHttpClient provideOkhttpClient(Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of this method never receive a null client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkhttpClient(application));
  }
}
