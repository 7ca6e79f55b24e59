/*
 * Adapts SettingsViewModelFactory_Factory to the SettingsViewModelFactory.Factory interface.
 * Callers pass only the owner and the state Bundle, while the use cases come from the delegate's
 * providers on each create call.
 */
package kz.landavo.cards.ui.settings;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModelFactory_Factory_Impl implements SettingsViewModelFactory.Factory {
  private final SettingsViewModelFactory_Factory delegateFactory;

  SettingsViewModelFactory_Factory_Impl(SettingsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SettingsViewModelFactory create(SavedStateRegistryOwner owner, Bundle stateBundle) {
    return delegateFactory.get(owner, stateBundle);
  }

  // InstanceFactory hands back this one Impl on every get, so all users of the returned Provider
  // share it.
  public static Provider<SettingsViewModelFactory.Factory> create(
      SettingsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new SettingsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
