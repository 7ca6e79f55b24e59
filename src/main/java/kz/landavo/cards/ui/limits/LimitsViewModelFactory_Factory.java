/*
 * Builds LimitsViewModelFactory objects from two injected use cases, one that gets card limits and
 * one that sets a card limit, plus an owner and a Bundle known only at call time. This class is
 * not a Dagger Factory itself. get takes those two runtime arguments, and
 * LimitsViewModelFactory_Factory_Impl forwards each of its create calls here.
 */
package kz.landavo.cards.ui.limits;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import javax.inject.Provider;

import kz.landavo.cards.usecase.GetCardLimitsUseCase;
import kz.landavo.cards.usecase.SetCardLimitUseCase;

public final class LimitsViewModelFactory_Factory {
  private final Provider<GetCardLimitsUseCase> getCardLimitsUseCaseProvider;

  private final Provider<SetCardLimitUseCase> setCardLimitUseCaseProvider;

  public LimitsViewModelFactory_Factory(Provider<GetCardLimitsUseCase> getCardLimitsUseCaseProvider,
      Provider<SetCardLimitUseCase> setCardLimitUseCaseProvider) {
    this.getCardLimitsUseCaseProvider = getCardLimitsUseCaseProvider;
    this.setCardLimitUseCaseProvider = setCardLimitUseCaseProvider;
  }

  /**
   * Both use cases are fetched from their providers on each call. owner and bundle pass through
   * unchanged, with bundle becoming the new object's defaultArgs.
   */
  public LimitsViewModelFactory get(SavedStateRegistryOwner owner,
      Bundle bundle) {
    return newInstance(getCardLimitsUseCaseProvider.get(), setCardLimitUseCaseProvider.get(), owner, bundle);
  }

  public static LimitsViewModelFactory_Factory create(
      Provider<GetCardLimitsUseCase> getCardLimitsUseCaseProvider,
      Provider<SetCardLimitUseCase> setCardLimitUseCaseProvider) {
    return new LimitsViewModelFactory_Factory(getCardLimitsUseCaseProvider, setCardLimitUseCaseProvider);
  }

  public static LimitsViewModelFactory newInstance(GetCardLimitsUseCase getCardLimitsUseCase,
      SetCardLimitUseCase setCardLimitUseCase, SavedStateRegistryOwner owner,
      Bundle defaultArgs) {
    return new LimitsViewModelFactory(getCardLimitsUseCase, setCardLimitUseCase, owner, defaultArgs);
  }
}
