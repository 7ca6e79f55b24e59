/*
 * Dagger factory that builds SetMonthlyNotificationUseCase.Default from a SettingsRepository. The
 * repository comes from the stored Provider when get() is called, while create() wraps a provider
 * and newInstance() builds from a repository the caller already holds.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.SettingsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetMonthlyNotificationUseCase_Default_Factory implements Factory<SetMonthlyNotificationUseCase.Default> {
  private final Provider<SettingsRepository> repositoryProvider;

  public SetMonthlyNotificationUseCase_Default_Factory(Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetMonthlyNotificationUseCase.Default get() {
    // Asks the provider on every call and returns a new Default each time; this factory keeps no
    // instance of its own.
    return newInstance(repositoryProvider.get());
  }

  public static SetMonthlyNotificationUseCase_Default_Factory create(
      Provider<SettingsRepository> repositoryProvider) {
    return new SetMonthlyNotificationUseCase_Default_Factory(repositoryProvider);
  }

  public static SetMonthlyNotificationUseCase.Default newInstance(SettingsRepository repository) {
    return new SetMonthlyNotificationUseCase.Default(repository);
  }
}
