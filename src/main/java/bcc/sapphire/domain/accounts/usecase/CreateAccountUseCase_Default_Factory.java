/*
 * Dagger factory for CreateAccountUseCase.Default. Each get() call pulls a repository from
 * repositoryProvider and constructs a fresh Default through newInstance. The static create and
 * newInstance let other code build the factory or the use case without going through get().
 */
package bcc.sapphire.domain.accounts.usecase;

import bcc.sapphire.domain.accounts.repository.AccountsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountUseCase_Default_Factory implements Factory<CreateAccountUseCase.Default> {
  private final Provider<AccountsRepository> repositoryProvider;

  public CreateAccountUseCase_Default_Factory(Provider<AccountsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateAccountUseCase.Default get() {
    // No caching here: any sharing of the repository or the use case comes from the provider or
    // its caller.
    return newInstance(repositoryProvider.get());
  }

  public static CreateAccountUseCase_Default_Factory create(
      Provider<AccountsRepository> repositoryProvider) {
    return new CreateAccountUseCase_Default_Factory(repositoryProvider);
  }

  public static CreateAccountUseCase.Default newInstance(AccountsRepository repository) {
    return new CreateAccountUseCase.Default(repository);
  }
}
