/*
 * Builds AccountReservationPresenter objects: get() takes a NetworkService from the stored
 * provider and newInstance passes it to the presenter's constructor.
 */
package bcc.sapphire.screens.introduction.account_reservation;

import bcc.sapphire.network.service.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountReservationPresenter_Factory implements Factory<AccountReservationPresenter> {
  private final Provider<NetworkService> serviceProvider;

  public AccountReservationPresenter_Factory(Provider<NetworkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AccountReservationPresenter get() {
    // Every call makes a new presenter and asks the provider for the service again, so nothing is
    // cached here.
    return newInstance(serviceProvider.get());
  }

  public static AccountReservationPresenter_Factory create(Provider<NetworkService> serviceProvider) {
    return new AccountReservationPresenter_Factory(serviceProvider);
  }

  public static AccountReservationPresenter newInstance(NetworkService service) {
    // Callers that already hold a service can use this directly, without a provider.
    return new AccountReservationPresenter(service);
  }
}
