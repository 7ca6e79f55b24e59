/*
 * Supplies OpenCardRepository.Default instances to the Dagger graph, taking its SharedPreferences
 * and Retrofit inputs from providers held since construction. The graph gets the factory from
 * create and then calls get whenever a repository is wanted.
 */
package kz.landavo.cards.data.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenCardRepository_Default_Factory implements Factory<OpenCardRepository.Default> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  public OpenCardRepository_Default_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferencesProvider = preferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OpenCardRepository.Default get() {
    // Both providers are queried on each call rather than once, and the constructor gets
    // preferences first, then Retrofit; every call yields a fresh object.
    return newInstance(preferencesProvider.get(), retrofitProvider.get());
  }

  public static OpenCardRepository_Default_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<Retrofit> retrofitProvider) {
    return new OpenCardRepository_Default_Factory(preferencesProvider, retrofitProvider);
  }

  public static OpenCardRepository.Default newInstance(SharedPreferences preferences,
      Retrofit retrofit) {
    return new OpenCardRepository.Default(preferences, retrofit);
  }
}
