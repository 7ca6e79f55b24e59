/*
 * Builds InformationViewModel.Default instances from three use cases and a SavedStateHandle.
 * Dagger's assisted injection supplies the use cases, and callers pass the SavedStateRegistryOwner
 * and default arguments through the nested Factory at runtime. AbstractSavedStateViewModelFactory
 * then gives create a handle tied to that owner and seeded with defaultArgs.
 */
package kz.landavo.cards.ui.cards.information

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kz.landavo.cards.usecase.DownloadRequisiteUseCase
import kz.landavo.cards.usecase.GetUserInfoUseCase
import kz.landavo.cards.usecase.GetUserSecretUseCase

class InformationViewModelFactory @AssistedInject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val downloadRequisiteUseCase: DownloadRequisiteUseCase,
    private val getUserSecretUseCase: GetUserSecretUseCase,
    @Assisted("savedStateRegistryOwner") owner: SavedStateRegistryOwner,
    @Assisted("defaultArgs") defaultArgs: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * key and modelClass are not read, so this returns an InformationViewModel.Default for any
     * requested class, and the cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return InformationViewModel.Default(
            getUserInfoUseCase,
            downloadRequisiteUseCase,
            getUserSecretUseCase,
            handle
        ) as T
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("savedStateRegistryOwner") owner: SavedStateRegistryOwner,
            @Assisted("defaultArgs") defaultArgs: Bundle?,
        ): InformationViewModelFactory
    }
}
