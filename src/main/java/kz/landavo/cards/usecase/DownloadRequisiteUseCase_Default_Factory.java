/*
 * Implements Dagger's Factory for DownloadRequisiteUseCase.Default. On every call, get looks up a
 * CardsRepository from the stored provider and hands it to newInstance, which builds a new
 * Default.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.CardsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadRequisiteUseCase_Default_Factory implements Factory<DownloadRequisiteUseCase.Default> {
  private final Provider<CardsRepository> repositoryProvider;

  public DownloadRequisiteUseCase_Default_Factory(Provider<CardsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadRequisiteUseCase.Default get() {
    return newInstance(repositoryProvider.get());
  }

  // create only stores the provider. Whether get hands each Default the same repository depends on
  // how that provider is bound.
  public static DownloadRequisiteUseCase_Default_Factory create(
      Provider<CardsRepository> repositoryProvider) {
    return new DownloadRequisiteUseCase_Default_Factory(repositoryProvider);
  }

  public static DownloadRequisiteUseCase.Default newInstance(CardsRepository repository) {
    return new DownloadRequisiteUseCase.Default(repository);
  }
}
