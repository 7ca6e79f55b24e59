/*
 * Fills the factory and router fields of a SettingsPage that was built elsewhere. Each value comes
 * from its Provider at the moment injectMembers runs, so every call asks both providers again.
 */
package kz.landavo.cards.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.landavo.cards.Router;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsPage_MembersInjector implements MembersInjector<SettingsPage> {
  private final Provider<SettingsViewModelFactory.Factory> factoryProvider;

  private final Provider<Router> routerProvider;

  public SettingsPage_MembersInjector(Provider<SettingsViewModelFactory.Factory> factoryProvider,
      Provider<Router> routerProvider) {
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SettingsPage> create(
      Provider<SettingsViewModelFactory.Factory> factoryProvider, Provider<Router> routerProvider) {
    return new SettingsPage_MembersInjector(factoryProvider, routerProvider);
  }

  // Factory is set before router. Each get() runs at injection time, so whether the page shares an
  // object with others depends on how that Provider was bound.
  @Override
  public void injectMembers(SettingsPage instance) {
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // This setter is static, so a caller that already holds a factory can set the field without a
  // Provider. The assignment only compiles because the field is not private.
  public static void injectFactory(SettingsPage instance,
      SettingsViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectRouter(SettingsPage instance, Router router) {
    instance.router = router;
  }
}
