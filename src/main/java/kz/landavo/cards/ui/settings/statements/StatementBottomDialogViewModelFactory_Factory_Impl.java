/*
 * Exposes StatementBottomDialogViewModelFactory_Factory through the
 * StatementBottomDialogViewModelFactory.Factory interface. create forwards the owner and state
 * Bundle to the delegate's get, which adds the provided use case.
 */
package kz.landavo.cards.ui.settings.statements;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementBottomDialogViewModelFactory_Factory_Impl implements StatementBottomDialogViewModelFactory.Factory {
  private final StatementBottomDialogViewModelFactory_Factory delegateFactory;

  StatementBottomDialogViewModelFactory_Factory_Impl(
      StatementBottomDialogViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StatementBottomDialogViewModelFactory create(SavedStateRegistryOwner owner,
      Bundle stateBundle) {
    return delegateFactory.get(owner, stateBundle);
  }

  // Wraps one Impl in an InstanceFactory, so every get on the returned Provider yields that same
  // object. The Impl constructor is package-private, so code in other packages gets an Impl
  // through this method.
  public static Provider<StatementBottomDialogViewModelFactory.Factory> create(
      StatementBottomDialogViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new StatementBottomDialogViewModelFactory_Factory_Impl(delegateFactory));
  }
}
