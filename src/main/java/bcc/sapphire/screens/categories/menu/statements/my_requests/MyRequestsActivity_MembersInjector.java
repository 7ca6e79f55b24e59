/*
 * Fills the viewModelFactory field of a MyRequestsActivity. injectMembers asks the stored provider
 * for a ViewModelProvider.Factory and passes it to the static injectViewModelFactory, which
 * assigns it straight to the activity's field.
 */
package bcc.sapphire.screens.categories.menu.statements.my_requests;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRequestsActivity_MembersInjector implements MembersInjector<MyRequestsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyRequestsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyRequestsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyRequestsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyRequestsActivity instance) {
    // Each call fetches a factory from the provider afresh; the activity's field stays unset until
    // this or injectViewModelFactory runs.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyRequestsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A null activity throws a NullPointerException here; any earlier value in the field is
    // overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
