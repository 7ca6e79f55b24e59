/*
 * Fills the router and factory fields of an InformationPage that already exists, the
 * member-injection step that Dagger runs after the page is constructed. injectMembers resolves one
 * value from each provider per call, the router first and then the factory, and assigns them
 * directly to the page's fields. The static methods do the same assignments for callers that
 * already hold a Router or a factory.
 */
package kz.landavo.cards.ui.cards.information;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.landavo.cards.Router;

public final class InformationPage_MembersInjector implements MembersInjector<InformationPage> {
  private final Provider<Router> routerProvider;

  private final Provider<InformationViewModelFactory.Factory> factoryProvider;

  public InformationPage_MembersInjector(Provider<Router> routerProvider,
      Provider<InformationViewModelFactory.Factory> factoryProvider) {
    this.routerProvider = routerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InformationPage> create(Provider<Router> routerProvider,
      Provider<InformationViewModelFactory.Factory> factoryProvider) {
    return new InformationPage_MembersInjector(routerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(InformationPage instance) {
    // The providers are queried on every injection, so injecting twice may assign different
    // objects if the providers are unscoped.
    injectRouter(instance, routerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectRouter(InformationPage instance, Router router) {
    instance.router = router;
  }

  public static void injectFactory(InformationPage instance,
      InformationViewModelFactory.Factory factory) {
    instance.factory = factory;
  }
}
