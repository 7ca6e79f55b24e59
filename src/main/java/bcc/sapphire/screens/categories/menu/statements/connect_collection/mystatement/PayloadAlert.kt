/*
 * Shows the given payload text as an alert through the page's UI context.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import co.dravera.uikit.alertPayload

suspend fun MyStatementConnectCollectionPage.payloadAlert(payload: String) {
    getUiContext().alertPayload(message = payload)
}
