/*
 * Dagger factory that builds AccountOpenInfoUseCase.Default from an AccountsRepository. get() asks
 * repositoryProvider for a repository on each call and passes it to newInstance, so every call
 * constructs a new Default. create wraps a provider in a factory, while newInstance builds the use
 * case from a repository already in hand.
 */
package bcc.sapphire.domain.accounts.usecase;

import bcc.sapphire.domain.accounts.repository.AccountsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountOpenInfoUseCase_Default_Factory implements Factory<AccountOpenInfoUseCase.Default> {
  private final Provider<AccountsRepository> repositoryProvider;

  public AccountOpenInfoUseCase_Default_Factory(Provider<AccountsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountOpenInfoUseCase.Default get() {
    // Whether successive calls share one repository depends on the provider, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static AccountOpenInfoUseCase_Default_Factory create(
      Provider<AccountsRepository> repositoryProvider) {
    return new AccountOpenInfoUseCase_Default_Factory(repositoryProvider);
  }

  public static AccountOpenInfoUseCase.Default newInstance(AccountsRepository repository) {
    return new AccountOpenInfoUseCase.Default(repository);
  }
}
