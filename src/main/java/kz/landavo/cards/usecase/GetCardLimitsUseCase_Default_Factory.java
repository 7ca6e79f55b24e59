/*
 * Produces GetCardLimitsUseCase.Default objects for Dagger, each wrapping a CardsRepository taken
 * from the stored provider when get runs.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.CardsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCardLimitsUseCase_Default_Factory implements Factory<GetCardLimitsUseCase.Default> {
  private final Provider<CardsRepository> repositoryProvider;

  public GetCardLimitsUseCase_Default_Factory(Provider<CardsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCardLimitsUseCase.Default get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCardLimitsUseCase_Default_Factory create(
      Provider<CardsRepository> repositoryProvider) {
    return new GetCardLimitsUseCase_Default_Factory(repositoryProvider);
  }

  // Static path that get uses. Callers with a repository in hand can call it directly; it adds
  // nothing but the constructor call.
  public static GetCardLimitsUseCase.Default newInstance(CardsRepository repository) {
    return new GetCardLimitsUseCase.Default(repository);
  }
}
