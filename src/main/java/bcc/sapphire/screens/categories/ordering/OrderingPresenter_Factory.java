/*
 * Builds OrderingPresenter objects: get() pulls a NetworkService from the stored provider and
 * newInstance hands it to the presenter's constructor.
 */
package bcc.sapphire.screens.categories.ordering;

import bcc.sapphire.network.service.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderingPresenter_Factory implements Factory<OrderingPresenter> {
  private final Provider<NetworkService> serviceProvider;

  public OrderingPresenter_Factory(Provider<NetworkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OrderingPresenter get() {
    // A new presenter is made each call; the service is requested from the provider every time,
    // not cached.
    return newInstance(serviceProvider.get());
  }

  public static OrderingPresenter_Factory create(Provider<NetworkService> serviceProvider) {
    return new OrderingPresenter_Factory(serviceProvider);
  }

  public static OrderingPresenter newInstance(NetworkService service) {
    return new OrderingPresenter(service);
  }
}
