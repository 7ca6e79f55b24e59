/*
 * Builds SettingsViewModel.Default for a saved-state owner. Dagger injects the seven use cases
 * and, through Factory, the owner and default arguments. AbstractSavedStateViewModelFactory then
 * calls create with a SavedStateHandle filled from those arguments and any saved state, and the
 * use cases are handed straight to the ViewModel.
 */
package kz.landavo.cards.ui.settings

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kz.landavo.cards.usecase.GetNotificationSettingsUseCase
import kz.landavo.cards.usecase.SetCardStateUseCase
import kz.landavo.cards.usecase.SetMonthlyNotificationUseCase
import kz.landavo.cards.usecase.TurnOffDynamicCvvUseCase
import kz.landavo.cards.usecase.TurnOffNotificationUseCase
import kz.landavo.cards.usecase.TurnOnDynamicCvvUseCase
import kz.landavo.cards.usecase.TurnOnNotificationUseCase

class SettingsViewModelFactory @AssistedInject constructor(
    private val turnOnNotificationUseCase: TurnOnNotificationUseCase,
    private val turnOffNotificationUseCase: TurnOffNotificationUseCase,
    private val setMonthlyNotificationUseCase: SetMonthlyNotificationUseCase,
    private val turnOnDynamicCvvUseCase: TurnOnDynamicCvvUseCase,
    private val turnOffDynamicCvvUseCase: TurnOffDynamicCvvUseCase,
    private val getNotificationSettingsUseCase: GetNotificationSettingsUseCase,
    private val setCardStateUseCase: SetCardStateUseCase,
    @Assisted("savedStateRegistryOwner") owner: SavedStateRegistryOwner,
    @Assisted("defaultArgs") defaultArgs: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("savedStateRegistryOwner") owner: SavedStateRegistryOwner,
            @Assisted("defaultArgs") defaultArgs: Bundle? = null,
        ): SettingsViewModelFactory
    }

    /**
     * Ignores key and modelClass and always returns a Default, so the cast holds only when the
     * requested type is SettingsViewModel.Default or a supertype. The handle must carry "account"
     * or the ViewModel's constructor throws.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = SettingsViewModel.Default(
        turnOnNotificationUseCase = turnOnNotificationUseCase,
        turnOffNotificationUseCase = turnOffNotificationUseCase,
        setMonthlyNotificationUseCase = setMonthlyNotificationUseCase,
        turnOnDynamicCvvUseCase = turnOnDynamicCvvUseCase,
        turnOffDynamicCvvUseCase = turnOffDynamicCvvUseCase,
        getNotificationSettingsUseCase = getNotificationSettingsUseCase,
        setCardStateUseCase = setCardStateUseCase,
        savedStateHandle = (handle)
    ) as T
}
