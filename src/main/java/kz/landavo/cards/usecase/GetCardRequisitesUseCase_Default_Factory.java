/*
 * Provides GetCardRequisitesUseCase.Default to the dependency graph. On every get it fetches a
 * CardsRepository from its Provider and constructs a fresh Default through newInstance.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.CardsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCardRequisitesUseCase_Default_Factory implements Factory<GetCardRequisitesUseCase.Default> {
  private final Provider<CardsRepository> repositoryProvider;

  public GetCardRequisitesUseCase_Default_Factory(Provider<CardsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCardRequisitesUseCase.Default get() {
    return newInstance(repositoryProvider.get());
  }

  // Nothing is resolved here, so a failing repository provider only shows up later, when get is
  // called.
  public static GetCardRequisitesUseCase_Default_Factory create(
      Provider<CardsRepository> repositoryProvider) {
    return new GetCardRequisitesUseCase_Default_Factory(repositoryProvider);
  }

  public static GetCardRequisitesUseCase.Default newInstance(CardsRepository repository) {
    return new GetCardRequisitesUseCase.Default(repository);
  }
}
