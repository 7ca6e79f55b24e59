/*
 * Builds DeleteMyRequestsUseCase.Default objects from a MyRequestsRepository: get() asks the
 * stored provider for a repository, and newInstance passes it to the use case's constructor.
 */
package bcc.sapphire.screens.categories.menu.statements.my_requests;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMyRequestsUseCase_Default_Factory implements Factory<DeleteMyRequestsUseCase.Default> {
  private final Provider<MyRequestsRepository> repositoryProvider;

  public DeleteMyRequestsUseCase_Default_Factory(
      Provider<MyRequestsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteMyRequestsUseCase.Default get() {
    // Every call yields a new use case, and the repository is fetched from the provider again each
    // time rather than held.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteMyRequestsUseCase_Default_Factory create(
      Provider<MyRequestsRepository> repositoryProvider) {
    return new DeleteMyRequestsUseCase_Default_Factory(repositoryProvider);
  }

  public static DeleteMyRequestsUseCase.Default newInstance(MyRequestsRepository repository) {
    return new DeleteMyRequestsUseCase.Default(repository);
  }
}
