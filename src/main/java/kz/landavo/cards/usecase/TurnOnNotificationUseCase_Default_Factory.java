/*
 * Dagger Factory that creates TurnOnNotificationUseCase.Default around a SettingsRepository.
 * create() wraps the provider, get() resolves it on demand, and newInstance() does the
 * construction, so a caller that already holds a repository can skip the provider.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.SettingsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TurnOnNotificationUseCase_Default_Factory implements Factory<TurnOnNotificationUseCase.Default> {
  private final Provider<SettingsRepository> repositoryProvider;

  public TurnOnNotificationUseCase_Default_Factory(Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TurnOnNotificationUseCase.Default get() {
    // Resolving the provider here, not in the constructor, puts off obtaining the repository until
    // an instance is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static TurnOnNotificationUseCase_Default_Factory create(
      Provider<SettingsRepository> repositoryProvider) {
    return new TurnOnNotificationUseCase_Default_Factory(repositoryProvider);
  }

  public static TurnOnNotificationUseCase.Default newInstance(SettingsRepository repository) {
    return new TurnOnNotificationUseCase.Default(repository);
  }
}
