/*
 * Assembles SettingsRepository.Default from the app's Prefs and a Retrofit instance, each supplied
 * by its own provider. create stores both providers; get resolves them and forwards the pair to
 * newInstance, which calls the two-argument constructor. A new repository object is returned for
 * every get.
 */
package bcc.sapphire.screens.categories.menu.settings.language;

import bcc.sapphire.base.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SettingsRepository_Default_Factory implements Factory<SettingsRepository.Default> {
  private final Provider<Prefs> preferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  public SettingsRepository_Default_Factory(Provider<Prefs> preferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferencesProvider = preferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsRepository.Default get() {
    // Prefs is resolved before Retrofit, matching the constructor's parameter order.
    return newInstance(preferencesProvider.get(), retrofitProvider.get());
  }

  public static SettingsRepository_Default_Factory create(Provider<Prefs> preferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    return new SettingsRepository_Default_Factory(preferencesProvider, retrofitProvider);
  }

  public static SettingsRepository.Default newInstance(Prefs preferences, Retrofit retrofit) {
    return new SettingsRepository.Default(preferences, retrofit);
  }
}
