/*
 * Supplies AccountsPresenter objects from a NetworkService provider. create wraps the provider;
 * get asks it for a service and hands that to newInstance, which calls the presenter's
 * constructor. Each get call builds a new presenter, and whether the service is shared depends on
 * the provider.
 */
package bcc.sapphire.screens.categories.accounts;

import bcc.sapphire.network.service.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsPresenter_Factory implements Factory<AccountsPresenter> {
  private final Provider<NetworkService> serviceProvider;

  public AccountsPresenter_Factory(Provider<NetworkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AccountsPresenter get() {
    return newInstance(serviceProvider.get());
  }

  public static AccountsPresenter_Factory create(Provider<NetworkService> serviceProvider) {
    return new AccountsPresenter_Factory(serviceProvider);
  }

  public static AccountsPresenter newInstance(NetworkService service) {
    return new AccountsPresenter(service);
  }
}
