/*
 * Creates GetNotificationSettingsUseCase.Default objects around a SettingsRepository. get pulls
 * the repository from its provider each time and passes it to newInstance.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.SettingsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetNotificationSettingsUseCase_Default_Factory implements Factory<GetNotificationSettingsUseCase.Default> {
  private final Provider<SettingsRepository> repositoryProvider;

  public GetNotificationSettingsUseCase_Default_Factory(
      Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationSettingsUseCase.Default get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetNotificationSettingsUseCase_Default_Factory create(
      Provider<SettingsRepository> repositoryProvider) {
    return new GetNotificationSettingsUseCase_Default_Factory(repositoryProvider);
  }

  // Static constructor wrapper that get uses. A caller with a SettingsRepository already in hand
  // can call it directly, and a null is passed on unchecked.
  public static GetNotificationSettingsUseCase.Default newInstance(
      SettingsRepository repository) {
    return new GetNotificationSettingsUseCase.Default(repository);
  }
}
