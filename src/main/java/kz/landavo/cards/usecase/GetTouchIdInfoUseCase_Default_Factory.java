/*
 * Provides GetTouchIdInfoUseCase.Default to Dagger. Each get asks the OpenCardRepository provider
 * for a repository and builds a new Default with it via newInstance.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.OpenCardRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTouchIdInfoUseCase_Default_Factory implements Factory<GetTouchIdInfoUseCase.Default> {
  private final Provider<OpenCardRepository> repositoryProvider;

  public GetTouchIdInfoUseCase_Default_Factory(Provider<OpenCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTouchIdInfoUseCase.Default get() {
    return newInstance(repositoryProvider.get());
  }

  // Creating the factory and looking up the repository are separate steps, so an error from the
  // repository provider appears only when get is called.
  public static GetTouchIdInfoUseCase_Default_Factory create(
      Provider<OpenCardRepository> repositoryProvider) {
    return new GetTouchIdInfoUseCase_Default_Factory(repositoryProvider);
  }

  public static GetTouchIdInfoUseCase.Default newInstance(OpenCardRepository repository) {
    return new GetTouchIdInfoUseCase.Default(repository);
  }
}
