/*
 * Fills an SmsConfirmationPage's view-model factory and router fields from two providers it keeps
 * from construction. Callers get an injector through create or the constructor, then call
 * injectMembers on a page that already exists. The static inject methods set one field at a time
 * without needing an injector.
 */
package kz.landavo.cards.ui.confirmation.sms;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.landavo.cards.Router;

public final class SmsConfirmationPage_MembersInjector implements MembersInjector<SmsConfirmationPage> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Router> routerProvider;

  public SmsConfirmationPage_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Router> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SmsConfirmationPage> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Router> routerProvider) {
    return new SmsConfirmationPage_MembersInjector(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(SmsConfirmationPage instance) {
    // Each provider is asked for its value only when injection runs, not when the injector is
    // built, and the factory is assigned before the router.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(SmsConfirmationPage instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This writes the field directly, so viewModelFactory and router must stay non-private members
    // of SmsConfirmationPage in this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(SmsConfirmationPage instance, Router router) {
    instance.router = router;
  }
}
