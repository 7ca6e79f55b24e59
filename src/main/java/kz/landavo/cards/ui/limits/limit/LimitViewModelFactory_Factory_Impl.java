package kz.landavo.cards.ui.limits.limit;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements LimitViewModelFactory.Factory by forwarding each create call to a
 * LimitViewModelFactory_Factory, which adds the use case. The static create wraps a single new
 * instance in a Provider with InstanceFactory.
 */
public final class LimitViewModelFactory_Factory_Impl implements LimitViewModelFactory.Factory {
  private final LimitViewModelFactory_Factory delegateFactory;

  LimitViewModelFactory_Factory_Impl(LimitViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LimitViewModelFactory create(SavedStateRegistryOwner owner, Bundle bundle) {
    return delegateFactory.get(owner, bundle);
  }

  public static Provider<LimitViewModelFactory.Factory> create(
      LimitViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new LimitViewModelFactory_Factory_Impl(delegateFactory));
  }
}
