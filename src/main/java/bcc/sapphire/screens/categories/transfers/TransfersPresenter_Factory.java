/*
 * Builds TransfersPresenter objects: get() asks the stored provider for a NetworkService and
 * newInstance passes it to the presenter's constructor.
 */
package bcc.sapphire.screens.categories.transfers;

import bcc.sapphire.network.service.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransfersPresenter_Factory implements Factory<TransfersPresenter> {
  private final Provider<NetworkService> serviceProvider;

  public TransfersPresenter_Factory(Provider<NetworkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TransfersPresenter get() {
    // Each call returns a new presenter and fetches the service from the provider afresh.
    return newInstance(serviceProvider.get());
  }

  public static TransfersPresenter_Factory create(Provider<NetworkService> serviceProvider) {
    return new TransfersPresenter_Factory(serviceProvider);
  }

  public static TransfersPresenter newInstance(NetworkService service) {
    return new TransfersPresenter(service);
  }
}
