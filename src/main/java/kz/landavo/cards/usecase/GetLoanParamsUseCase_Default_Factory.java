/*
 * Factory for GetLoanParamsUseCase.Default backed by OpenCardRepository. get resolves the
 * repository provider and newInstance calls the constructor, so each call yields a separate use
 * case.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.OpenCardRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLoanParamsUseCase_Default_Factory implements Factory<GetLoanParamsUseCase.Default> {
  private final Provider<OpenCardRepository> repositoryProvider;

  public GetLoanParamsUseCase_Default_Factory(Provider<OpenCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLoanParamsUseCase.Default get() {
    return newInstance(repositoryProvider.get());
  }

  // This method only stores the provider, so the factory can be wired before any repository has
  // been resolved.
  public static GetLoanParamsUseCase_Default_Factory create(
      Provider<OpenCardRepository> repositoryProvider) {
    return new GetLoanParamsUseCase_Default_Factory(repositoryProvider);
  }

  public static GetLoanParamsUseCase.Default newInstance(OpenCardRepository repository) {
    return new GetLoanParamsUseCase.Default(repository);
  }
}
