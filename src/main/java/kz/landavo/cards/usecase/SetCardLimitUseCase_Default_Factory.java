/*
 * A Dagger Factory that builds a new SetCardLimitUseCase.Default from a CardsRepository on every
 * get(), asking its Provider for the repository at that moment.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.CardsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetCardLimitUseCase_Default_Factory implements Factory<SetCardLimitUseCase.Default> {
  private final Provider<CardsRepository> repositoryProvider;

  public SetCardLimitUseCase_Default_Factory(Provider<CardsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetCardLimitUseCase.Default get() {
    // Each call returns a new use case. The provider's scope decides whether the same
    // CardsRepository backs every one of them.
    return newInstance(repositoryProvider.get());
  }

  public static SetCardLimitUseCase_Default_Factory create(
      Provider<CardsRepository> repositoryProvider) {
    return new SetCardLimitUseCase_Default_Factory(repositoryProvider);
  }

  public static SetCardLimitUseCase.Default newInstance(CardsRepository repository) {
    return new SetCardLimitUseCase.Default(repository);
  }
}
