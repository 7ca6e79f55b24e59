/*
 * Builds MyRequestsRepository.Default objects from a Retrofit instance: get() obtains Retrofit
 * from the stored provider and newInstance passes it to the repository's constructor.
 */
package bcc.sapphire.screens.categories.menu.statements.my_requests;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyRequestsRepository_Default_Factory implements Factory<MyRequestsRepository.Default> {
  private final Provider<Retrofit> retrofitProvider;

  public MyRequestsRepository_Default_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyRequestsRepository.Default get() {
    // A new repository is made on each call, and Retrofit is requested from the provider every
    // time rather than kept.
    return newInstance(retrofitProvider.get());
  }

  public static MyRequestsRepository_Default_Factory create(Provider<Retrofit> retrofitProvider) {
    return new MyRequestsRepository_Default_Factory(retrofitProvider);
  }

  public static MyRequestsRepository.Default newInstance(Retrofit retrofit) {
    return new MyRequestsRepository.Default(retrofit);
  }
}
