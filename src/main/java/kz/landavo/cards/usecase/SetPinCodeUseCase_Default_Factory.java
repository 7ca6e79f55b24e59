/*
 * Dagger Factory producing SetPinCodeUseCase.Default, whose only dependency is a
 * SettingsRepository. create() stores a repository provider, and get() resolves it and passes the
 * result to newInstance(), the one place the constructor is called.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.SettingsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetPinCodeUseCase_Default_Factory implements Factory<SetPinCodeUseCase.Default> {
  private final Provider<SettingsRepository> repositoryProvider;

  public SetPinCodeUseCase_Default_Factory(Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPinCodeUseCase.Default get() {
    // Nothing is cached: each get() call resolves the provider again and constructs a fresh
    // Default.
    return newInstance(repositoryProvider.get());
  }

  public static SetPinCodeUseCase_Default_Factory create(
      Provider<SettingsRepository> repositoryProvider) {
    return new SetPinCodeUseCase_Default_Factory(repositoryProvider);
  }

  public static SetPinCodeUseCase.Default newInstance(SettingsRepository repository) {
    return new SetPinCodeUseCase.Default(repository);
  }
}
