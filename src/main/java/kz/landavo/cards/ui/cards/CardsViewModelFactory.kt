/*
 * Builds CardsViewModel.Default with a SavedStateHandle. The page has Factory injected, calls
 * create with itself and its arguments, and hands the result to viewModels; the
 * AbstractSavedStateViewModelFactory base then creates the handle from the owner's saved state and
 * those default arguments.
 */
package kz.landavo.cards.ui.cards

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kz.landavo.cards.usecase.DownloadStatementUseCase
import kz.landavo.cards.usecase.GetCardRequisitesUseCase
import kz.landavo.cards.usecase.GetCvvUseCase
import kz.landavo.cards.usecase.GetStatementUseCase

/**
 * The four use cases come from the Dagger graph, and the owner and arguments are supplied on each
 * call through Factory.
 */
class CardsViewModelFactory @AssistedInject constructor(
    private val getCvvUseCase: GetCvvUseCase,
    private val getCardRequisitesUseCase: GetCardRequisitesUseCase,
    private val downloadStatementUseCase: DownloadStatementUseCase,
    private val getStatementUseCase: GetStatementUseCase,
    @Assisted(KEY_SAVED_STATE_REGISTRY_OWNER)
    owner: SavedStateRegistryOwner,
    @Assisted(KEY_DEFAULT_ARGS)
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * key and modelClass are not consulted; every call returns a new Default cast to T.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = CardsViewModel.Default(
        getCvvUseCase,
        getCardRequisitesUseCase,
        downloadStatementUseCase,
        getStatementUseCase,
        handle
    ) as T

    /**
     * Dagger generates the implementation of this interface; the Assisted names pair each
     * parameter with its constructor counterpart.
     */
    @AssistedFactory
    interface Factory {

        fun create(
            @Assisted(KEY_SAVED_STATE_REGISTRY_OWNER) owner: SavedStateRegistryOwner,
            @Assisted(KEY_DEFAULT_ARGS) defaultArgs: Bundle?
        ): CardsViewModelFactory
    }
}
