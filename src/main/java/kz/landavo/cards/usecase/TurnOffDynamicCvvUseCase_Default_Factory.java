/*
 * Dagger Factory for TurnOffDynamicCvvUseCase.Default. The static create() wraps a
 * SettingsRepository provider in a factory, and get() resolves that provider and forwards to
 * newInstance(), which callers may also use directly when they already hold a repository.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.SettingsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TurnOffDynamicCvvUseCase_Default_Factory implements Factory<TurnOffDynamicCvvUseCase.Default> {
  private final Provider<SettingsRepository> repositoryProvider;

  public TurnOffDynamicCvvUseCase_Default_Factory(Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TurnOffDynamicCvvUseCase.Default get() {
    // The provider is queried anew on each call, so every get() returns a separate Default.
    return newInstance(repositoryProvider.get());
  }

  public static TurnOffDynamicCvvUseCase_Default_Factory create(
      Provider<SettingsRepository> repositoryProvider) {
    return new TurnOffDynamicCvvUseCase_Default_Factory(repositoryProvider);
  }

  public static TurnOffDynamicCvvUseCase.Default newInstance(SettingsRepository repository) {
    return new TurnOffDynamicCvvUseCase.Default(repository);
  }
}
