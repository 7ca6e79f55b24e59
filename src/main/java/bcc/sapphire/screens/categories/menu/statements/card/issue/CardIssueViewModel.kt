package bcc.sapphire.screens.categories.menu.statements.card.issue

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bcc.sapphire.network.response.Order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for Card Issue Screen
 */
interface CardIssueViewModel {

    // State indicating loading state (used for progress bar) of application message
    val isLoading: Flow<Boolean>

    // State holding application data
    val applicationData: Flow<Order?>

    /**
     * Error state holding backend failure message when your values were
     * not accepted and any errors from system
     */
    val error: Flow<String>

    /**
     * Error state holding error when timeout failure occurred
     */
    val timeoutError: Flow<Unit>

    /**
     * Error state holding error when connection failure occurred
     */
    val connectionFailureError: Flow<Unit>

    /**
     * Implementation of [CardIssueViewModel]
     */
    class Default(
        private val getStatementDataUseCase: GetStatementDataUseCase,
        savedStateHandle: SavedStateHandle
    ) : ViewModel(), CardIssueViewModel {

        // StateFlow keeps its latest value, so a collector that subscribes late still sees the
        // current loading state and data.
        override val isLoading = MutableStateFlow(false)
        override val applicationData = MutableStateFlow<Order?>(null)
        // These shared flows replay their latest event, so an event emitted while nothing collects
        // is still delivered to the next collector.
        override val error = MutableSharedFlow<String>(replay = 1)
        override val timeoutError = MutableSharedFlow<Unit>(replay = 1)
        override val connectionFailureError = MutableSharedFlow<Unit>(replay = 1)

        init {
            viewModelScope.launch {
                // Loading is set before the id lookup, so a missing id aborts the coroutine with
                // the spinner still on.
                isLoading.emit(true)

                // Throws IllegalArgumentException if "statement_id" was not passed in the saved
                // state.
                val statementId = requireNotNull(savedStateHandle.get<Int>("statement_id"))
                val result = getStatementDataUseCase.execute(statementId)

                when (result) {
                    is GetStatementDataUseCase.Result.Success -> {
                        // Only the first order is shown; first() throws NoSuchElementException if
                        // the list is empty.
                        applicationData.emit(result.date.first())
                    }
                    is GetStatementDataUseCase.Result.Failure.ServerFailure -> {
                        error.emit(result.message)
                    }
                    is GetStatementDataUseCase.Result.Failure.Timeout -> {
                        timeoutError.emit(Unit)
                    }
                    is GetStatementDataUseCase.Result.Failure.WrongDataEntered -> {
                        error.emit(result.message)
                    }
                    is GetStatementDataUseCase.Result.Failure.ConnectionFailure -> {
                        connectionFailureError.emit(Unit)
                    }
                    is GetStatementDataUseCase.Result.Failure.Unknown -> {
                        error.emit(result.message)
                    }
                }

                // Reached after every Result branch, but not if an exception escapes above.
                isLoading.emit(false)
            }
        }
    }
}
