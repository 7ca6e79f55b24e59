/*
 * For each approval event, asks the approve use case to approve the current statement and reports
 * the outcome through the owner's flows. A success emits statementApproved, a failure emits its
 * message to alertError, and the loading flag stays raised for the whole call.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases.ApproveCollectionStatementUseCase
import kotlinx.coroutines.flow.collect

internal class CollectApproveStatement(private val owner: MyStatementConnectCollectionViewModel.Default) {

    /**
     * Suspends while approveStatementEvent keeps emitting, and handles one event at a time, so a
     * second approval waits until the first call returns.
     */
    suspend operator fun invoke(): Unit = owner.approveStatementEvent.collect {
        owner.isLoading.emit(true)
        // The statement id is sent as a one-element list: "[id]"
        when (val result = owner.approveCollectionStatementUseCase.execute(
            "[" + owner.statementId.value + "]"
        )) {
            is ApproveCollectionStatementUseCase.Result.Success -> owner.statementApproved.emit(Unit)
            is ApproveCollectionStatementUseCase.Result.Failure -> owner.alertError.emit(result.message)
        }
        // Cleared after both Success and Failure, so loading ends whichever way the call went.
        owner.isLoading.emit(false)
    }

}
