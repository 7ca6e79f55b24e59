/*
 * Supplies AddCardReleaseApplicationUseCase.Default objects to the Dagger graph. Each get resolves
 * the OpenCardRepository provider and passes the repository through newInstance to the Default
 * constructor.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.OpenCardRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCardReleaseApplicationUseCase_Default_Factory implements Factory<AddCardReleaseApplicationUseCase.Default> {
  private final Provider<OpenCardRepository> repositoryProvider;

  public AddCardReleaseApplicationUseCase_Default_Factory(
      Provider<OpenCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddCardReleaseApplicationUseCase.Default get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddCardReleaseApplicationUseCase_Default_Factory create(
      Provider<OpenCardRepository> repositoryProvider) {
    return new AddCardReleaseApplicationUseCase_Default_Factory(repositoryProvider);
  }

  // Static builder for a caller that already holds a repository. No null check is done here, so a
  // null repository goes straight to the constructor.
  public static AddCardReleaseApplicationUseCase.Default newInstance(
      OpenCardRepository repository) {
    return new AddCardReleaseApplicationUseCase.Default(repository);
  }
}
