/*
 * Dagger Factory building TurnOffNotificationUseCase.Default from a SettingsRepository. It holds
 * only the repository provider: get() resolves it and delegates to newInstance(), and create() is
 * the static way to build the factory itself.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.SettingsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TurnOffNotificationUseCase_Default_Factory implements Factory<TurnOffNotificationUseCase.Default> {
  private final Provider<SettingsRepository> repositoryProvider;

  public TurnOffNotificationUseCase_Default_Factory(Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TurnOffNotificationUseCase.Default get() {
    // Each call yields a new Default built from whatever the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static TurnOffNotificationUseCase_Default_Factory create(
      Provider<SettingsRepository> repositoryProvider) {
    return new TurnOffNotificationUseCase_Default_Factory(repositoryProvider);
  }

  public static TurnOffNotificationUseCase.Default newInstance(SettingsRepository repository) {
    return new TurnOffNotificationUseCase.Default(repository);
  }
}
