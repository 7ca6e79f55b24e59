/*
 * Builds MyStatementCollectionPresenter objects: get() obtains a NetworkService from the stored
 * provider and passes it to newInstance, which runs the presenter's constructor.
 */
package bcc.sapphire.screens.categories.menu.statements.collection;

import bcc.sapphire.network.service.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStatementCollectionPresenter_Factory implements Factory<MyStatementCollectionPresenter> {
  private final Provider<NetworkService> serviceProvider;

  public MyStatementCollectionPresenter_Factory(Provider<NetworkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MyStatementCollectionPresenter get() {
    // A new presenter comes back on every call, and the service is requested from the provider
    // each time.
    return newInstance(serviceProvider.get());
  }

  public static MyStatementCollectionPresenter_Factory create(
      Provider<NetworkService> serviceProvider) {
    return new MyStatementCollectionPresenter_Factory(serviceProvider);
  }

  /**
   * Lets callers that already hold a service build the presenter directly, without a provider.
   */
  public static MyStatementCollectionPresenter newInstance(NetworkService service) {
    return new MyStatementCollectionPresenter(service);
  }
}
