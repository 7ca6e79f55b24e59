/*
 * Adapts OtpConfirmationViewModelFactory_Factory to the OtpConfirmationViewModelFactory.Factory
 * interface. An owner and arguments given to create go straight to the delegate, which adds the
 * use cases from its providers.
 */
package kz.landavo.cards.ui.confirmation.otp;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OtpConfirmationViewModelFactory_Factory_Impl implements OtpConfirmationViewModelFactory.Factory {
  private final OtpConfirmationViewModelFactory_Factory delegateFactory;

  OtpConfirmationViewModelFactory_Factory_Impl(
      OtpConfirmationViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OtpConfirmationViewModelFactory create(SavedStateRegistryOwner owner, Bundle defaultArgs) {
    return delegateFactory.get(owner, defaultArgs);
  }

  public static Provider<OtpConfirmationViewModelFactory.Factory> create(
      OtpConfirmationViewModelFactory_Factory delegateFactory) {
    // The returned provider wraps one adapter in an InstanceFactory and returns that same adapter
    // on every get, while each create call on it still builds a new factory.
    return InstanceFactory.create(new OtpConfirmationViewModelFactory_Factory_Impl(delegateFactory));
  }
}
