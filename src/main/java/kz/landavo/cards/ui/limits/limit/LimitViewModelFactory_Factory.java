/*
 * Builds LimitViewModelFactory objects by pairing one injected use case that sets a card limit
 * with an owner and a Bundle given at call time. get fetches the use case and passes all three
 * values to newInstance. LimitViewModelFactory_Factory_Impl calls get for each create.
 */
package kz.landavo.cards.ui.limits.limit;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import javax.inject.Provider;

import kz.landavo.cards.usecase.SetCardLimitUseCase;

public final class LimitViewModelFactory_Factory {
  private final Provider<SetCardLimitUseCase> setCardLimitUseCaseProvider;

  public LimitViewModelFactory_Factory(
      Provider<SetCardLimitUseCase> setCardLimitUseCaseProvider) {
    this.setCardLimitUseCaseProvider = setCardLimitUseCaseProvider;
  }

  /**
   * owner and bundle reach the new object unchanged, with bundle becoming its defaultArgs.
   */
  public LimitViewModelFactory get(SavedStateRegistryOwner owner, Bundle bundle) {
    return newInstance(setCardLimitUseCaseProvider.get(), owner, bundle);
  }

  public static LimitViewModelFactory_Factory create(
      Provider<SetCardLimitUseCase> setCardLimitUseCaseProvider) {
    return new LimitViewModelFactory_Factory(setCardLimitUseCaseProvider);
  }

  public static LimitViewModelFactory newInstance(SetCardLimitUseCase setCardLimitUseCase,
      SavedStateRegistryOwner owner, Bundle defaultArgs) {
    return new LimitViewModelFactory(setCardLimitUseCase, owner, defaultArgs);
  }
}
