/*
 * Sets a LimitsPage's factory and router fields from stored providers when injectMembers runs. The
 * factory field holds a LimitsViewModelFactory.Factory rather than a finished view-model factory,
 * so building a LimitsViewModelFactory still needs an owner and a Bundle.
 */
package kz.landavo.cards.ui.limits;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.landavo.cards.Router;

public final class LimitsPage_MembersInjector implements MembersInjector<LimitsPage> {
  private final Provider<LimitsViewModelFactory.Factory> factoryProvider;

  private final Provider<Router> routerProvider;

  public LimitsPage_MembersInjector(Provider<LimitsViewModelFactory.Factory> factoryProvider,
      Provider<Router> routerProvider) {
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<LimitsPage> create(
      Provider<LimitsViewModelFactory.Factory> factoryProvider,
      Provider<Router> routerProvider) {
    return new LimitsPage_MembersInjector(factoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(LimitsPage instance) {
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectFactory(LimitsPage instance, LimitsViewModelFactory.Factory factory) {
    // This is a direct field write, so factory and router must remain non-private members of
    // LimitsPage in this package.
    instance.factory = factory;
  }

  public static void injectRouter(LimitsPage instance, Router router) {
    instance.router = router;
  }
}
