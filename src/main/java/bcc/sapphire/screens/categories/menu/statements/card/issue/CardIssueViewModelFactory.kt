/*
 * Builds the card-issue view model for a ViewModelProvider. The saved-state base class creates a
 * SavedStateHandle for each request, and create wires that handle together with a statement-data
 * use case.
 */
package bcc.sapphire.screens.categories.menu.statements.card.issue

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import bcc.sapphire.network.DataSourceHolder

/**
 * Creates CardIssueViewModel.Default over the holder's Retrofit, with a SavedStateHandle holding
 * the given extras.
 */
class CardIssueViewModelFactory(
    private val dataSourceHolder: DataSourceHolder,
    owner: SavedStateRegistryOwner,
    arguments: Bundle?
) : AbstractSavedStateViewModelFactory(owner, arguments) {

    /**
     * The cast is unchecked, so every key and modelClass yields the same
     * CardIssueViewModel.Default.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        CardIssueViewModel.Default(GetStatementDataUseCase.Default(dataSourceHolder.retrofit), handle) as T
}
