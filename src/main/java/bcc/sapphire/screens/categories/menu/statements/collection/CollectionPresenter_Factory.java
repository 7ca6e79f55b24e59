/*
 * Builds CollectionPresenter objects: get() asks the stored provider for a NetworkService and
 * hands it to newInstance, which constructs the presenter.
 */
package bcc.sapphire.screens.categories.menu.statements.collection;

import bcc.sapphire.network.service.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {
  private final Provider<NetworkService> serviceProvider;

  public CollectionPresenter_Factory(Provider<NetworkService> serviceProvider) {
    // The provider is stored unchecked, so a null provider only fails, with a
    // NullPointerException, when get() first runs.
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CollectionPresenter get() {
    return newInstance(serviceProvider.get());
  }

  public static CollectionPresenter_Factory create(Provider<NetworkService> serviceProvider) {
    return new CollectionPresenter_Factory(serviceProvider);
  }

  public static CollectionPresenter newInstance(NetworkService service) {
    return new CollectionPresenter(service);
  }
}
