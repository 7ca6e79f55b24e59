/*
 * Dagger Factory that supplies SubmitCardReleaseApplicationUseCase.Default, built around an
 * OpenCardRepository rather than a SettingsRepository. get() pulls the repository from its
 * provider and hands it to newInstance(), which calls the constructor.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.OpenCardRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitCardReleaseApplicationUseCase_Default_Factory implements Factory<SubmitCardReleaseApplicationUseCase.Default> {
  private final Provider<OpenCardRepository> repositoryProvider;

  public SubmitCardReleaseApplicationUseCase_Default_Factory(Provider<OpenCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitCardReleaseApplicationUseCase.Default get() {
    // A new Default is built on each call; whether the repository behind it is shared depends on
    // how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static SubmitCardReleaseApplicationUseCase_Default_Factory create(
      Provider<OpenCardRepository> repositoryProvider) {
    return new SubmitCardReleaseApplicationUseCase_Default_Factory(repositoryProvider);
  }

  public static SubmitCardReleaseApplicationUseCase.Default newInstance(OpenCardRepository repository) {
    return new SubmitCardReleaseApplicationUseCase.Default(repository);
  }
}
