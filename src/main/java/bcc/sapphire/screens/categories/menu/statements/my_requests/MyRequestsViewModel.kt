/*
 * Tracks selected request ids and deletes them through a use case. Inputs are exposed as
 * collectors and outcomes as flows, all backed by shared flows that coroutines started at
 * construction collect. Those coroutines share one mutable list of selected ids. A delete click
 * only reports whether anything is selected, and deletion runs on a later confirmation.
 */
package bcc.sapphire.screens.categories.menu.statements.my_requests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.response.BaseResponse
import co.dravera.uikit.ViewModelContract
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kz.landavo.business.core.Error
import kz.landavo.business.references.entity.Result

interface MyRequestsViewModel : ViewModelContract {
  val deleteConfirmed: FlowCollector<Unit>
  val success: Flow<String>
  val error: Flow<Error>
  val requestSelected: FlowCollector<Int>
  val noItemsSelected: Flow<Unit>
  val deleteClicked: FlowCollector<Unit>
  val listNotEmpty: Flow<Unit>
  val clearSelectedItemsList: FlowCollector<Unit>

  class Default @Inject constructor(
    deleteMyRequestsUseCase: DeleteMyRequestsUseCase,
  ) : ViewModel(), MyRequestsViewModel {

    // Holds the selected ids. The toggle adds an id only when it is absent, so selecting never
    // creates duplicates.
    val myRequestsList = mutableListOf<Int>()

    override val deleteConfirmed = MutableSharedFlow<Unit>()
    override val success = MutableSharedFlow<String>()
    override val error = MutableSharedFlow<Error>()
    override val requestSelected = MutableSharedFlow<Int>()
    override val noItemsSelected = MutableSharedFlow<Unit>()
    override val deleteClicked = MutableSharedFlow<Unit>()
    override val listNotEmpty = MutableSharedFlow<Unit>()
    override val clearSelectedItemsList = MutableSharedFlow<Unit>()

    private fun performSideEffects(deleteMyRequestsUseCase: DeleteMyRequestsUseCase) {
      viewModelScope.launch {
        // Toggle the selection state of the request
        requestSelected.collect { requestId ->
          if (myRequestsList.contains(requestId)) myRequestsList.remove(requestId)
          else myRequestsList.add(requestId)
        }
      }
      viewModelScope.launch {
        deleteClicked.collect {
          // For example, with no ids selected this emits noItemsSelected; with ids 3 and 7
          // selected it emits listNotEmpty and deletes nothing yet.
          if (myRequestsList.isEmpty()) {
            noItemsSelected.emit(Unit)
          } else {
            listNotEmpty.emit(Unit)
          }
        }
      }
      viewModelScope.launch {
        clearSelectedItemsList.collect {
          myRequestsList.clear()
        }
      }
      viewModelScope.launch {
        deleteConfirmed.collect {
          val result = deleteMyRequestsUseCase
            .execute(myRequestsList)
          if (result is Result.Success) {
            val value = result.data as BaseResponse
            success.emit(value.reason)
            // The list is cleared only on success. On failure the ids stay selected, so a later
            // confirmation sends the same list again.
            myRequestsList.clear()
          }
          if (result is Result.Failure) {
            error.emit(result.error)
          }
        }
      }
    }

    // Starting the collectors here means inputs are handled for the whole life of the view model
    // scope.
    init {
      performSideEffects(deleteMyRequestsUseCase)
    }
  }
}
