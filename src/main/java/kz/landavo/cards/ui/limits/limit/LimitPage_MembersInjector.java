/*
 * Sets a LimitPage's factory and router fields from stored providers when injectMembers runs. The
 * factory is a LimitViewModelFactory.Factory, so creating the actual LimitViewModelFactory still
 * takes an owner and a Bundle from whoever calls it.
 */
package kz.landavo.cards.ui.limits.limit;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.landavo.cards.Router;

public final class LimitPage_MembersInjector implements MembersInjector<LimitPage> {
  private final Provider<LimitViewModelFactory.Factory> factoryProvider;

  private final Provider<Router> routerProvider;

  public LimitPage_MembersInjector(Provider<LimitViewModelFactory.Factory> factoryProvider,
      Provider<Router> routerProvider) {
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<LimitPage> create(
      Provider<LimitViewModelFactory.Factory> factoryProvider,
      Provider<Router> routerProvider) {
    return new LimitPage_MembersInjector(factoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(LimitPage instance) {
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectFactory(LimitPage instance, LimitViewModelFactory.Factory factory) {
    // This is a direct field write, so factory and router must remain non-private members of
    // LimitPage in this package.
    instance.factory = factory;
  }

  public static void injectRouter(LimitPage instance, Router router) {
    instance.router = router;
  }
}
