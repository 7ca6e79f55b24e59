/*
 * Fills an OpenCardPage's view-model factory and router fields from two stored providers when
 * injectMembers is called on an existing page. The static inject methods can set either field
 * alone, and create is an alternative to the constructor.
 */
package kz.landavo.cards.ui.open.card;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.landavo.cards.Router;

public final class OpenCardPage_MembersInjector implements MembersInjector<OpenCardPage> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Router> routerProvider;

  public OpenCardPage_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Router> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<OpenCardPage> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Router> routerProvider) {
    return new OpenCardPage_MembersInjector(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(OpenCardPage instance) {
    // Both providers are queried at injection time, the factory first and then the router.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(OpenCardPage instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigning the field directly requires viewModelFactory and router to stay non-private in
    // OpenCardPage within this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(OpenCardPage instance, Router router) {
    instance.router = router;
  }
}
