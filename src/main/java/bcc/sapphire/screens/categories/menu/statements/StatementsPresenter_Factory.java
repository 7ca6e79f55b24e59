/*
 * Builds StatementsPresenter objects from a stored NetworkService provider: get() pulls a service
 * from the provider and passes it to newInstance, which calls the presenter's constructor.
 */
package bcc.sapphire.screens.categories.menu.statements;

import bcc.sapphire.network.service.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatementsPresenter_Factory implements Factory<StatementsPresenter> {
  private final Provider<NetworkService> serviceProvider;

  public StatementsPresenter_Factory(Provider<NetworkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StatementsPresenter get() {
    // Each call makes a new presenter and asks the provider for the service again, so nothing is
    // cached here.
    return newInstance(serviceProvider.get());
  }

  public static StatementsPresenter_Factory create(Provider<NetworkService> serviceProvider) {
    return new StatementsPresenter_Factory(serviceProvider);
  }

  public static StatementsPresenter newInstance(NetworkService service) {
    return new StatementsPresenter(service);
  }
}
