/*
 * Produces SettingsRepository.Default objects for the Dagger graph, fed by a SharedPreferences
 * provider and a Retrofit provider kept in final fields. A graph obtains the factory through
 * create and invokes get for each repository it needs.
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
public final class SettingsRepository_Default_Factory implements Factory<SettingsRepository.Default> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  public SettingsRepository_Default_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferencesProvider = preferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsRepository.Default get() {
    // Each call draws new values from both providers and builds a separate repository, passing
    // preferences before Retrofit as the constructor expects.
    return newInstance(preferencesProvider.get(), retrofitProvider.get());
  }

  public static SettingsRepository_Default_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<Retrofit> retrofitProvider) {
    return new SettingsRepository_Default_Factory(preferencesProvider, retrofitProvider);
  }

  public static SettingsRepository.Default newInstance(SharedPreferences preferences,
      Retrofit retrofit) {
    return new SettingsRepository.Default(preferences, retrofit);
  }
}
