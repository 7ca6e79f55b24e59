/*
 * Creates the statement dialog's view model with assisted injection. DownloadStatementUseCase
 * comes from the Dagger graph, while the saved-state owner and default arguments are passed in at
 * runtime through Factory. The base class seeds each SavedStateHandle with those arguments.
 */
package kz.landavo.cards.ui.settings.statements

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kz.landavo.cards.usecase.DownloadStatementUseCase

class StatementBottomDialogViewModelFactory @AssistedInject constructor(
    private val downloadStatementUseCase: DownloadStatementUseCase,
    @Assisted("savedStateRegistryOwner") owner: SavedStateRegistryOwner,
    @Assisted("defaultArgs") arguments: Bundle?
) : AbstractSavedStateViewModelFactory(owner, arguments) {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("savedStateRegistryOwner") owner: SavedStateRegistryOwner,
            @Assisted("defaultArgs") defaultArgs: Bundle?
        ): StatementBottomDialogViewModelFactory
    }

    /**
     * Ignores key and modelClass and always builds the Default view model, then casts it to the
     * requested type.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = StatementBottomDialogViewModel.Default(
        downloadStatementUseCase = downloadStatementUseCase,
        savedStateHandle = handle
    ) as T
}
