/*
 * Builds MyRequestsViewModel.Default objects: get() asks the stored provider for a
 * DeleteMyRequestsUseCase and newInstance passes it to the view model's constructor.
 */
package bcc.sapphire.screens.categories.menu.statements.my_requests;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRequestsViewModel_Default_Factory implements Factory<MyRequestsViewModel.Default> {
  /**
   * The provider is typed to the DeleteMyRequestsUseCase interface, so whichever implementation it
   * returns is the one the view model receives.
   */
  private final Provider<DeleteMyRequestsUseCase> deleteMyRequestsUseCaseProvider;

  public MyRequestsViewModel_Default_Factory(
      Provider<DeleteMyRequestsUseCase> deleteMyRequestsUseCaseProvider) {
    this.deleteMyRequestsUseCaseProvider = deleteMyRequestsUseCaseProvider;
  }

  @Override
  public MyRequestsViewModel.Default get() {
    // Each call builds a new view model and fetches the use case from the provider again.
    return newInstance(deleteMyRequestsUseCaseProvider.get());
  }

  public static MyRequestsViewModel_Default_Factory create(
      Provider<DeleteMyRequestsUseCase> deleteMyRequestsUseCaseProvider) {
    return new MyRequestsViewModel_Default_Factory(deleteMyRequestsUseCaseProvider);
  }

  public static MyRequestsViewModel.Default newInstance(
      DeleteMyRequestsUseCase deleteMyRequestsUseCase) {
    return new MyRequestsViewModel.Default(deleteMyRequestsUseCase);
  }
}
