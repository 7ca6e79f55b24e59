/*
 * A Dagger Factory that builds a new GetUserInfoUseCase.Default from a CardsRepository on every
 * get(), resolving the repository through its Provider at that moment.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.CardsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserInfoUseCase_Default_Factory implements Factory<GetUserInfoUseCase.Default> {
  private final Provider<CardsRepository> repositoryProvider;

  public GetUserInfoUseCase_Default_Factory(Provider<CardsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserInfoUseCase.Default get() {
    // Nothing is cached: each call yields a fresh use case, and the provider's own scope decides
    // whether the repository instance is shared.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserInfoUseCase_Default_Factory create(
      Provider<CardsRepository> repositoryProvider) {
    return new GetUserInfoUseCase_Default_Factory(repositoryProvider);
  }

  public static GetUserInfoUseCase.Default newInstance(CardsRepository repository) {
    return new GetUserInfoUseCase.Default(repository);
  }
}
