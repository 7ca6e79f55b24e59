/*
 * Builds a new GetCvvUseCase.Default on each get, giving it the CardsRepository that the stored
 * provider returns at that moment.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.CardsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCvvUseCase_Default_Factory implements Factory<GetCvvUseCase.Default> {
  private final Provider<CardsRepository> repositoryProvider;

  public GetCvvUseCase_Default_Factory(Provider<CardsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCvvUseCase.Default get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCvvUseCase_Default_Factory create(
      Provider<CardsRepository> repositoryProvider) {
    return new GetCvvUseCase_Default_Factory(repositoryProvider);
  }

  // Bypasses the provider for a caller that already owns a repository; the result is not cached.
  public static GetCvvUseCase.Default newInstance(CardsRepository repository) {
    return new GetCvvUseCase.Default(repository);
  }
}
