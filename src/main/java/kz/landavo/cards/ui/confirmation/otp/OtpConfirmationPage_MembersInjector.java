/*
 * Fills the factory and router fields of an OtpConfirmationPage that already exists, the
 * member-injection step that Dagger runs after construction. injectMembers takes one value from
 * each provider per call, the factory first and then the router, the reverse of the other page
 * injectors here. The static inject methods write a value the caller already holds directly into
 * the field.
 */
package kz.landavo.cards.ui.confirmation.otp;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.landavo.cards.Router;

public final class OtpConfirmationPage_MembersInjector implements MembersInjector<OtpConfirmationPage> {
  private final Provider<OtpConfirmationViewModelFactory.Factory> factoryProvider;

  private final Provider<Router> routerProvider;

  public OtpConfirmationPage_MembersInjector(
      Provider<OtpConfirmationViewModelFactory.Factory> factoryProvider,
      Provider<Router> routerProvider) {
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<OtpConfirmationPage> create(
      Provider<OtpConfirmationViewModelFactory.Factory> factoryProvider,
      Provider<Router> routerProvider) {
    return new OtpConfirmationPage_MembersInjector(factoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(OtpConfirmationPage instance) {
    // The order of the two calls matters only if a provider's get has side effects, because each
    // assignment is independent.
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectFactory(OtpConfirmationPage instance,
      OtpConfirmationViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectRouter(OtpConfirmationPage instance, Router router) {
    instance.router = router;
  }
}
