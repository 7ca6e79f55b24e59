/*
 * A Dagger Factory that builds a new RequestSmsUseCase.Default from an OpenCardRepository on every
 * get(), taking the repository from its Provider at call time.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.OpenCardRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestSmsUseCase_Default_Factory implements Factory<RequestSmsUseCase.Default> {
  private final Provider<OpenCardRepository> repositoryProvider;

  public RequestSmsUseCase_Default_Factory(Provider<OpenCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestSmsUseCase.Default get() {
    // Each call returns a new use case. The provider decides whether the same OpenCardRepository
    // is handed out each time.
    return newInstance(repositoryProvider.get());
  }

  public static RequestSmsUseCase_Default_Factory create(
      Provider<OpenCardRepository> repositoryProvider) {
    return new RequestSmsUseCase_Default_Factory(repositoryProvider);
  }

  public static RequestSmsUseCase.Default newInstance(OpenCardRepository repository) {
    return new RequestSmsUseCase.Default(repository);
  }
}
