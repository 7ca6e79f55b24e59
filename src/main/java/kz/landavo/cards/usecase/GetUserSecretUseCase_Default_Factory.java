/*
 * A Dagger Factory that builds a new GetUserSecretUseCase.Default from a CardsRepository on every
 * get(), taking the repository from its Provider at call time.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.CardsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserSecretUseCase_Default_Factory implements Factory<GetUserSecretUseCase.Default> {
  private final Provider<CardsRepository> repositoryProvider;

  public GetUserSecretUseCase_Default_Factory(Provider<CardsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserSecretUseCase.Default get() {
    // There is no caching, so each call returns a fresh use case; whether the repository is shared
    // depends only on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserSecretUseCase_Default_Factory create(
      Provider<CardsRepository> repositoryProvider) {
    return new GetUserSecretUseCase_Default_Factory(repositoryProvider);
  }

  public static GetUserSecretUseCase.Default newInstance(CardsRepository repository) {
    return new GetUserSecretUseCase.Default(repository);
  }
}
