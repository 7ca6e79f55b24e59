/*
 * Implements LimitsViewModelFactory.Factory by forwarding each create call to a
 * LimitsViewModelFactory_Factory, which supplies the injected use cases. The static create wraps
 * one new instance in a Provider through InstanceFactory, so it can serve as the binding for that
 * interface.
 */
package kz.landavo.cards.ui.limits;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LimitsViewModelFactory_Factory_Impl implements LimitsViewModelFactory.Factory {
  private final LimitsViewModelFactory_Factory delegateFactory;

  LimitsViewModelFactory_Factory_Impl(LimitsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LimitsViewModelFactory create(SavedStateRegistryOwner owner, Bundle bundle) {
    return delegateFactory.get(owner, bundle);
  }

  public static Provider<LimitsViewModelFactory.Factory> create(
      LimitsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new LimitsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
