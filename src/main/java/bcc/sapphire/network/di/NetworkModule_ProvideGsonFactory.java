/*
 * Supplies the Gson built by NetworkModule.INSTANCE. create always returns the same factory, which
 * InstanceHolder builds when it is first used. Each get call asks the module again and rejects a
 * null result.
 */
package bcc.sapphire.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static NetworkModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideGsonFactory INSTANCE = new NetworkModule_ProvideGsonFactory();
  }
}
