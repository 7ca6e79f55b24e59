/*
 * Makes GetStatementUseCase.Default objects from a CardsRepository provider. get resolves the
 * provider, and newInstance runs the constructor with the result.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.CardsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetStatementUseCase_Default_Factory implements Factory<GetStatementUseCase.Default> {
  private final Provider<CardsRepository> cardsRepositoryProvider;

  public GetStatementUseCase_Default_Factory(Provider<CardsRepository> cardsRepositoryProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public GetStatementUseCase.Default get() {
    return newInstance(cardsRepositoryProvider.get());
  }

  public static GetStatementUseCase_Default_Factory create(
      Provider<CardsRepository> cardsRepositoryProvider) {
    return new GetStatementUseCase_Default_Factory(cardsRepositoryProvider);
  }

  // Accepts a resolved repository, so the use case can be built without a Provider; the argument
  // is forwarded unchanged.
  public static GetStatementUseCase.Default newInstance(CardsRepository cardsRepository) {
    return new GetStatementUseCase.Default(cardsRepository);
  }
}
