/*
 * Builds ViewPaymentsPresenter objects. The factory keeps a NetworkService provider, and each get
 * call fetches a service from it and passes it through newInstance to the constructor. newInstance
 * can also be called directly with a service, bypassing the provider.
 */
package bcc.sapphire.screens.categories.accounts.view_payments;

import bcc.sapphire.network.service.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewPaymentsPresenter_Factory implements Factory<ViewPaymentsPresenter> {
  private final Provider<NetworkService> serviceProvider;

  public ViewPaymentsPresenter_Factory(Provider<NetworkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ViewPaymentsPresenter get() {
    return newInstance(serviceProvider.get());
  }

  public static ViewPaymentsPresenter_Factory create(Provider<NetworkService> serviceProvider) {
    return new ViewPaymentsPresenter_Factory(serviceProvider);
  }

  public static ViewPaymentsPresenter newInstance(NetworkService service) {
    return new ViewPaymentsPresenter(service);
  }
}
