/*
 * Creates AccountOpenViewModel.Default instances from two use cases: one that obtains
 * account-opening information and one that creates an account. Providers for both are stored at
 * construction. get resolves them and hands the results to newInstance, which calls the view
 * model's two-argument constructor. Every get yields a new view model.
 */
package bcc.sapphire.screens.categories.menu.account_opening;

import bcc.sapphire.domain.accounts.usecase.AccountOpenInfoUseCase;
import bcc.sapphire.domain.accounts.usecase.CreateAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountOpenViewModel_Default_Factory implements Factory<AccountOpenViewModel.Default> {
  private final Provider<AccountOpenInfoUseCase> getAccountOpenInfoUseCaseProvider;

  private final Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  public AccountOpenViewModel_Default_Factory(
      Provider<AccountOpenInfoUseCase> getAccountOpenInfoUseCaseProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider) {
    this.getAccountOpenInfoUseCaseProvider = getAccountOpenInfoUseCaseProvider;
    this.createAccountUseCaseProvider = createAccountUseCaseProvider;
  }

  @Override
  public AccountOpenViewModel.Default get() {
    // Providers are queried in constructor argument order, the info use case before the create use
    // case, on every call.
    return newInstance(getAccountOpenInfoUseCaseProvider.get(), createAccountUseCaseProvider.get());
  }

  public static AccountOpenViewModel_Default_Factory create(
      Provider<AccountOpenInfoUseCase> getAccountOpenInfoUseCaseProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider) {
    return new AccountOpenViewModel_Default_Factory(getAccountOpenInfoUseCaseProvider, createAccountUseCaseProvider);
  }

  public static AccountOpenViewModel.Default newInstance(
      AccountOpenInfoUseCase getAccountOpenInfoUseCase,
      CreateAccountUseCase createAccountUseCase) {
    return new AccountOpenViewModel.Default(getAccountOpenInfoUseCase, createAccountUseCase);
  }
}
