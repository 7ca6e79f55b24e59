/*
 * Injects a ViewModelProvider.Factory into an existing SwitchLanguagePage. The injector holds a
 * provider for the factory. injectMembers takes a fresh value from it and delegates to the static
 * injectViewModelFactory, which performs the field write.
 */
package bcc.sapphire.screens.categories.menu.settings.language;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchLanguagePage_MembersInjector implements MembersInjector<SwitchLanguagePage> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SwitchLanguagePage_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SwitchLanguagePage> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SwitchLanguagePage_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SwitchLanguagePage instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SwitchLanguagePage instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes straight to the page's viewModelFactory field, so that field must stay non-private.
    // This class leaves it unset until this method runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
