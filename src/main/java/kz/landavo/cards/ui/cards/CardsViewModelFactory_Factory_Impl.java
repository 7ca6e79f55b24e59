/*
 * Adapts CardsViewModelFactory_Factory to the CardsViewModelFactory.Factory interface. A caller
 * passes an owner and default arguments, and the delegate supplies the use cases from its
 * providers.
 */
package kz.landavo.cards.ui.cards;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CardsViewModelFactory_Factory_Impl implements CardsViewModelFactory.Factory {
  private final CardsViewModelFactory_Factory delegateFactory;

  CardsViewModelFactory_Factory_Impl(CardsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CardsViewModelFactory create(SavedStateRegistryOwner owner, Bundle defaultArgs) {
    return delegateFactory.get(owner, defaultArgs);
  }

  public static Provider<CardsViewModelFactory.Factory> create(
      CardsViewModelFactory_Factory delegateFactory) {
    // Wraps a single adapter in an InstanceFactory, so the returned provider hands back that same
    // adapter object on every get.
    return InstanceFactory.create(new CardsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
