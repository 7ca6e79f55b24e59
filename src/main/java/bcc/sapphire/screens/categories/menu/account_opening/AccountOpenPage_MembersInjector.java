/*
 * Fills the viewModelFactory field of an AccountOpenPage that already exists, instead of
 * constructing the page. injectMembers takes a ViewModelProvider.Factory from the stored provider
 * on each call and passes it to injectViewModelFactory. injectViewModelFactory writes it into the
 * page.
 */
package bcc.sapphire.screens.categories.menu.account_opening;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountOpenPage_MembersInjector implements MembersInjector<AccountOpenPage> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AccountOpenPage_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountOpenPage> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AccountOpenPage_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountOpenPage instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AccountOpenPage instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The direct assignment needs viewModelFactory to be a non-private field of AccountOpenPage.
    // Nothing here checks for a null factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
