/*
 * A Dagger Factory that builds a new SetCardStateUseCase.Default from a SettingsRepository on
 * every get(), asking its Provider for the repository at that moment.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.SettingsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetCardStateUseCase_Default_Factory implements Factory<SetCardStateUseCase.Default> {
  private final Provider<SettingsRepository> repositoryProvider;

  public SetCardStateUseCase_Default_Factory(Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetCardStateUseCase.Default get() {
    // Nothing is kept between calls: a new use case comes back each time, and the provider's scope
    // decides whether the SettingsRepository is shared.
    return newInstance(repositoryProvider.get());
  }

  public static SetCardStateUseCase_Default_Factory create(
      Provider<SettingsRepository> repositoryProvider) {
    return new SetCardStateUseCase_Default_Factory(repositoryProvider);
  }

  public static SetCardStateUseCase.Default newInstance(SettingsRepository repository) {
    return new SetCardStateUseCase.Default(repository);
  }
}
