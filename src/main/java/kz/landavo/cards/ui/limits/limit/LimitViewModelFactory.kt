/*
 * Creates the limit screen's ViewModel through the AndroidX saved-state factory. Dagger injects
 * SetCardLimitUseCase, and callers supply the registry owner and default arguments through the
 * nested assisted factory.
 */
package kz.landavo.cards.ui.limits.limit

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kz.landavo.cards.usecase.SetCardLimitUseCase

class LimitViewModelFactory @AssistedInject constructor(
    private val setCardLimitUseCase: SetCardLimitUseCase,
    @Assisted("savedStateRegistryOwner") owner: SavedStateRegistryOwner,
    @Assisted("defaultArgs") defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {

        // Always returns LimitViewModel.Default whatever modelClass asks for, so the unchecked
        // cast holds only when this factory is used for that ViewModel type.
        return LimitViewModel.Default(
            setCardLimitUseCase,
            handle
        ) as T
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("savedStateRegistryOwner") owner: SavedStateRegistryOwner,
            @Assisted("defaultArgs") defaultArgs: Bundle?
        ): LimitViewModelFactory
    }
}
