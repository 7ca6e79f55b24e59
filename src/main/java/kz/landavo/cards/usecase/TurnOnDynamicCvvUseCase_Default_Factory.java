/*
 * Dagger Factory for TurnOnDynamicCvvUseCase.Default with a single SettingsRepository dependency.
 * get() resolves the stored provider and passes the repository to newInstance(), which holds the
 * only constructor call, while create() builds the factory from a provider.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.SettingsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TurnOnDynamicCvvUseCase_Default_Factory implements Factory<TurnOnDynamicCvvUseCase.Default> {
  private final Provider<SettingsRepository> repositoryProvider;

  public TurnOnDynamicCvvUseCase_Default_Factory(Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TurnOnDynamicCvvUseCase.Default get() {
    // No instance is cached between calls; each get() constructs another Default.
    return newInstance(repositoryProvider.get());
  }

  public static TurnOnDynamicCvvUseCase_Default_Factory create(
      Provider<SettingsRepository> repositoryProvider) {
    return new TurnOnDynamicCvvUseCase_Default_Factory(repositoryProvider);
  }

  public static TurnOnDynamicCvvUseCase.Default newInstance(SettingsRepository repository) {
    return new TurnOnDynamicCvvUseCase.Default(repository);
  }
}
