/*
 * Same emission as emitApproveStatement; used for the CLIENT_HALF_APPROVED status.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

suspend fun MyStatementConnectCollectionPage.Fragment.emitApproveStatementAgain() {
    vm.approveStatementEvent.emit(Unit)
}
