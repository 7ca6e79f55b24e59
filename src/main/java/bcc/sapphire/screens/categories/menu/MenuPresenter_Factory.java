/*
 * Produces a fresh MenuPresenter on each get call. The NetworkService comes from the stored
 * provider and reaches the constructor through newInstance. The static create method is the usual
 * way to obtain a factory around a provider.
 */
package bcc.sapphire.screens.categories.menu;

import bcc.sapphire.network.service.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
  private final Provider<NetworkService> serviceProvider;

  public MenuPresenter_Factory(Provider<NetworkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MenuPresenter get() {
    return newInstance(serviceProvider.get());
  }

  public static MenuPresenter_Factory create(Provider<NetworkService> serviceProvider) {
    return new MenuPresenter_Factory(serviceProvider);
  }

  public static MenuPresenter newInstance(NetworkService service) {
    return new MenuPresenter(service);
  }
}
