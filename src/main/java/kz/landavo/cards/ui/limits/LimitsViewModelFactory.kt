/*
 * Produces LimitsViewModel.Default objects, combining the use cases that read and set card limits
 * with a SavedStateHandle. The nested Factory is Dagger's assisted entry point: callers pass the
 * owner and default arguments, and the base class turns them into the handle passed to create.
 */
package kz.landavo.cards.ui.limits

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kz.landavo.cards.usecase.GetCardLimitsUseCase
import kz.landavo.cards.usecase.SetCardLimitUseCase

class LimitsViewModelFactory @AssistedInject constructor(
    private val getCardLimitsUseCase: GetCardLimitsUseCase,
    private val setCardLimitUseCase: SetCardLimitUseCase,
    @Assisted("savedStateRegistryOwner") savedStateRegistryOwner: SavedStateRegistryOwner,
    @Assisted("defaultArgs") arguments: Bundle?,
) : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, arguments) {

    /**
     * key and modelClass are ignored, so a LimitsViewModel.Default comes back whatever class is
     * asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return LimitsViewModel.Default(
            getCardLimitsUseCase,
            setCardLimitUseCase,
            handle
        ) as T
    }

    /**
     * Its qualifier strings must equal the constructor's, even though the constructor names those
     * parameters differently.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("savedStateRegistryOwner") owner: SavedStateRegistryOwner,
            @Assisted("defaultArgs") defaultArgs: Bundle?,
        ): LimitsViewModelFactory
    }
}
