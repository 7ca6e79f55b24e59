/*
 * Exposes InformationViewModelFactory_Factory through the InformationViewModelFactory.Factory
 * interface. Each create call passes the caller's owner and arguments to the delegate, which
 * supplies the use cases.
 */
package kz.landavo.cards.ui.cards.information;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class InformationViewModelFactory_Factory_Impl implements InformationViewModelFactory.Factory {
  private final InformationViewModelFactory_Factory delegateFactory;

  InformationViewModelFactory_Factory_Impl(InformationViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InformationViewModelFactory create(SavedStateRegistryOwner owner, Bundle defaultArgs) {
    return delegateFactory.get(owner, defaultArgs);
  }

  public static Provider<InformationViewModelFactory.Factory> create(
      InformationViewModelFactory_Factory delegateFactory) {
    // InstanceFactory holds this one adapter, so every get on the returned provider yields the
    // same object.
    return InstanceFactory.create(new InformationViewModelFactory_Factory_Impl(delegateFactory));
  }
}
