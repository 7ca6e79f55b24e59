/*
 * Supplies AccountsRepositoryImpl instances to Dagger: each get() call pulls a Retrofit from the
 * held provider and passes it to newInstance, so every call builds a new repository instead of
 * reusing one.
 */
package bcc.sapphire.data.accounts.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountsRepositoryImpl_Factory implements Factory<AccountsRepositoryImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountsRepositoryImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountsRepositoryImpl get() {
    return newInstance(retrofitProvider.get());
  }

  public static AccountsRepositoryImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AccountsRepositoryImpl_Factory(retrofitProvider);
  }

  public static AccountsRepositoryImpl newInstance(Retrofit retrofit) {
    return new AccountsRepositoryImpl(retrofit);
  }
}
