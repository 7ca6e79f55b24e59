/*
 * Creates DownloadStatementUseCase.Default instances backed by a CardsRepository obtained from a
 * Provider. get performs the lookup each time, and newInstance wraps the constructor call.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.CardsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadStatementUseCase_Default_Factory implements Factory<DownloadStatementUseCase.Default> {
  private final Provider<CardsRepository> repositoryProvider;

  public DownloadStatementUseCase_Default_Factory(Provider<CardsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Each call builds a new Default, so two callers never share a use case through this factory,
  // though they may share the repository.
  @Override
  public DownloadStatementUseCase.Default get() {
    return newInstance(repositoryProvider.get());
  }

  public static DownloadStatementUseCase_Default_Factory create(
      Provider<CardsRepository> repositoryProvider) {
    return new DownloadStatementUseCase_Default_Factory(repositoryProvider);
  }

  public static DownloadStatementUseCase.Default newInstance(CardsRepository repository) {
    return new DownloadStatementUseCase.Default(repository);
  }
}
