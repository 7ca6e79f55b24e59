/*
 * Sends a Unit on the view model's approveStatementEvent to request approval.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

suspend fun MyStatementConnectCollectionPage.Fragment.emitApproveStatement() {
    vm.approveStatementEvent.emit(Unit)
}
