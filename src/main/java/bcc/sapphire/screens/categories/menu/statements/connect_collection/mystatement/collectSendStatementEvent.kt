/*
 * Passes every send-statement event to a SendStatementCollector bound to this view model.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

internal suspend fun MyStatementConnectCollectionViewModel.Default.collectSendStatementEvent() {
    sendStatementEvent.collect(SendStatementCollector(this@collectSendStatementEvent))
}
