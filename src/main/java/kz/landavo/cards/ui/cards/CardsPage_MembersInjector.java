/*
 * Fills the router and factory fields of a CardsPage that already exists, the member-injection
 * step that Dagger runs after the page is constructed. injectMembers takes one value from each
 * provider on every call, the router first, and writes both straight into the page's fields. The
 * static inject methods do the same assignment for a caller that already holds the values.
 */
package kz.landavo.cards.ui.cards;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.landavo.cards.Router;

public final class CardsPage_MembersInjector implements MembersInjector<CardsPage> {
  private final Provider<Router> routerProvider;

  private final Provider<CardsViewModelFactory.Factory> factoryProvider;

  public CardsPage_MembersInjector(Provider<Router> routerProvider,
      Provider<CardsViewModelFactory.Factory> factoryProvider) {
    this.routerProvider = routerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CardsPage> create(Provider<Router> routerProvider,
      Provider<CardsViewModelFactory.Factory> factoryProvider) {
    return new CardsPage_MembersInjector(routerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CardsPage instance) {
    // Each call asks the providers again, so whether a page gets a shared or a fresh Router
    // depends on how that provider is scoped.
    injectRouter(instance, routerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectRouter(CardsPage instance, Router router) {
    instance.router = router;
  }

  public static void injectFactory(CardsPage instance, CardsViewModelFactory.Factory factory) {
    instance.factory = factory;
  }
}
