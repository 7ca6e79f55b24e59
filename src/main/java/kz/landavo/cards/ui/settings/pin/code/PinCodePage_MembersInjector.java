/*
 * Sets the router field of an existing PinCodePage from a Provider of Router, resolving it again
 * on each injectMembers call.
 */
package kz.landavo.cards.ui.settings.pin.code;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.landavo.cards.Router;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinCodePage_MembersInjector implements MembersInjector<PinCodePage> {
  private final Provider<Router> routerProvider;

  public PinCodePage_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PinCodePage> create(Provider<Router> routerProvider) {
    return new PinCodePage_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(PinCodePage instance) {
    injectRouter(instance, routerProvider.get());
  }

  // This static setter lets a caller inject a Router it already holds. The field cannot be private
  // for this assignment to compile.
  public static void injectRouter(PinCodePage instance, Router router) {
    instance.router = router;
  }
}
