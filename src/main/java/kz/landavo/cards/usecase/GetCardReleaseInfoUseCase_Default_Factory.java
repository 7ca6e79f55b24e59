/*
 * Supplies GetCardReleaseInfoUseCase.Default instances. get resolves the OpenCardRepository
 * provider, then newInstance builds the use case around that repository.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.OpenCardRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCardReleaseInfoUseCase_Default_Factory implements Factory<GetCardReleaseInfoUseCase.Default> {
  // Kept unresolved so the repository is looked up on each get, not when create builds this
  // factory.
  private final Provider<OpenCardRepository> repositoryProvider;

  public GetCardReleaseInfoUseCase_Default_Factory(
      Provider<OpenCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCardReleaseInfoUseCase.Default get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCardReleaseInfoUseCase_Default_Factory create(
      Provider<OpenCardRepository> repositoryProvider) {
    return new GetCardReleaseInfoUseCase_Default_Factory(repositoryProvider);
  }

  public static GetCardReleaseInfoUseCase.Default newInstance(OpenCardRepository repository) {
    return new GetCardReleaseInfoUseCase.Default(repository);
  }
}
