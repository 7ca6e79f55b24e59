/*
 * Builds CardsRepository.Default objects for the Dagger graph from two providers, one for
 * SharedPreferences and one for Retrofit. The graph makes an instance through create and then
 * calls get each time it needs a repository.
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
public final class CardsRepository_Default_Factory implements Factory<CardsRepository.Default> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  public CardsRepository_Default_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferencesProvider = preferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardsRepository.Default get() {
    // Asks both providers again on every call and passes their results in
    // preferences-then-Retrofit order, so each call yields a new repository object.
    return newInstance(preferencesProvider.get(), retrofitProvider.get());
  }

  public static CardsRepository_Default_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<Retrofit> retrofitProvider) {
    return new CardsRepository_Default_Factory(preferencesProvider, retrofitProvider);
  }

  public static CardsRepository.Default newInstance(SharedPreferences preferences,
      Retrofit retrofit) {
    return new CardsRepository.Default(preferences, retrofit);
  }
}
