/*
 * Builds SettingsViewModelFactory objects from seven use-case dependencies held as Providers, plus
 * an owner and a state Bundle passed in at call time. create wraps the seven providers in a new
 * instance. get resolves every provider and forwards the results, together with the runtime
 * arguments, to newInstance, which calls the constructor. The class does not implement a factory
 * interface itself; SettingsViewModelFactory_Factory_Impl delegates to get so that callers supply
 * only the owner and the bundle.
 */
package kz.landavo.cards.ui.settings;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import javax.inject.Provider;

import kz.landavo.cards.usecase.GetNotificationSettingsUseCase;
import kz.landavo.cards.usecase.SetCardStateUseCase;
import kz.landavo.cards.usecase.SetMonthlyNotificationUseCase;
import kz.landavo.cards.usecase.TurnOffDynamicCvvUseCase;
import kz.landavo.cards.usecase.TurnOffNotificationUseCase;
import kz.landavo.cards.usecase.TurnOnDynamicCvvUseCase;
import kz.landavo.cards.usecase.TurnOnNotificationUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModelFactory_Factory {
  // None of the seven providers is resolved until get runs. Each new view-model factory therefore
  // receives whatever its providers return at that moment, not objects fixed when this class was
  // built.
  private final Provider<TurnOnNotificationUseCase> turnOnNotificationUseCaseProvider;

  private final Provider<TurnOffNotificationUseCase> turnOffNotificationUseCaseProvider;

  private final Provider<SetMonthlyNotificationUseCase> setMonthlyNotificationUseCaseProvider;

  private final Provider<TurnOnDynamicCvvUseCase> turnOnDynamicCvvUseCaseProvider;

  private final Provider<TurnOffDynamicCvvUseCase> turnOffDynamicCvvUseCaseProvider;

  private final Provider<GetNotificationSettingsUseCase> getNotificationSettingsUseCaseProvider;

  private final Provider<SetCardStateUseCase> setCardStateUseCaseProvider;

  public SettingsViewModelFactory_Factory(
      Provider<TurnOnNotificationUseCase> turnOnNotificationUseCaseProvider,
      Provider<TurnOffNotificationUseCase> turnOffNotificationUseCaseProvider,
      Provider<SetMonthlyNotificationUseCase> setMonthlyNotificationUseCaseProvider,
      Provider<TurnOnDynamicCvvUseCase> turnOnDynamicCvvUseCaseProvider,
      Provider<TurnOffDynamicCvvUseCase> turnOffDynamicCvvUseCaseProvider,
      Provider<GetNotificationSettingsUseCase> getNotificationSettingsUseCaseProvider,
      Provider<SetCardStateUseCase> setCardStateUseCaseProvider) {
    this.turnOnNotificationUseCaseProvider = turnOnNotificationUseCaseProvider;
    this.turnOffNotificationUseCaseProvider = turnOffNotificationUseCaseProvider;
    this.setMonthlyNotificationUseCaseProvider = setMonthlyNotificationUseCaseProvider;
    this.turnOnDynamicCvvUseCaseProvider = turnOnDynamicCvvUseCaseProvider;
    this.turnOffDynamicCvvUseCaseProvider = turnOffDynamicCvvUseCaseProvider;
    this.getNotificationSettingsUseCaseProvider = getNotificationSettingsUseCaseProvider;
    this.setCardStateUseCaseProvider = setCardStateUseCaseProvider;
  }

  // Arguments follow the constructor's order: the seven use cases in field order, then owner, then
  // stateBundle. Each provider has a distinct type, so two of them cannot be swapped by mistake.
  // Adding a dependency means changing this call, create, newInstance and the constructor
  // together. stateBundle passes through unchanged, so a null bundle reaches the constructor as
  // null.
  public SettingsViewModelFactory get(SavedStateRegistryOwner owner, Bundle stateBundle) {
    return newInstance(turnOnNotificationUseCaseProvider.get(), turnOffNotificationUseCaseProvider.get(), setMonthlyNotificationUseCaseProvider.get(), turnOnDynamicCvvUseCaseProvider.get(), turnOffDynamicCvvUseCaseProvider.get(), getNotificationSettingsUseCaseProvider.get(), setCardStateUseCaseProvider.get(), owner, stateBundle);
  }

  // This method only stores the providers; nothing is resolved until get is called.
  public static SettingsViewModelFactory_Factory create(
      Provider<TurnOnNotificationUseCase> turnOnNotificationUseCaseProvider,
      Provider<TurnOffNotificationUseCase> turnOffNotificationUseCaseProvider,
      Provider<SetMonthlyNotificationUseCase> setMonthlyNotificationUseCaseProvider,
      Provider<TurnOnDynamicCvvUseCase> turnOnDynamicCvvUseCaseProvider,
      Provider<TurnOffDynamicCvvUseCase> turnOffDynamicCvvUseCaseProvider,
      Provider<GetNotificationSettingsUseCase> getNotificationSettingsUseCaseProvider,
      Provider<SetCardStateUseCase> setCardStateUseCaseProvider) {
    return new SettingsViewModelFactory_Factory(turnOnNotificationUseCaseProvider, turnOffNotificationUseCaseProvider, setMonthlyNotificationUseCaseProvider, turnOnDynamicCvvUseCaseProvider, turnOffDynamicCvvUseCaseProvider, getNotificationSettingsUseCaseProvider, setCardStateUseCaseProvider);
  }

  // Static path that skips the providers, so a caller holding resolved use cases can build the
  // factory directly. No argument is checked here, so a null reaches the SettingsViewModelFactory
  // constructor as is.
  public static SettingsViewModelFactory newInstance(
      TurnOnNotificationUseCase turnOnNotificationUseCase,
      TurnOffNotificationUseCase turnOffNotificationUseCase,
      SetMonthlyNotificationUseCase setMonthlyNotificationUseCase,
      TurnOnDynamicCvvUseCase turnOnDynamicCvvUseCase,
      TurnOffDynamicCvvUseCase turnOffDynamicCvvUseCase,
      GetNotificationSettingsUseCase getNotificationSettingsUseCase,
      SetCardStateUseCase setCardStateUseCase, SavedStateRegistryOwner owner, Bundle stateBundle) {
    return new SettingsViewModelFactory(turnOnNotificationUseCase, turnOffNotificationUseCase, setMonthlyNotificationUseCase, turnOnDynamicCvvUseCase, turnOffDynamicCvvUseCase, getNotificationSettingsUseCase, setCardStateUseCase, owner, stateBundle);
  }
}
