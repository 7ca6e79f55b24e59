/*
 * Shows an alert on the page's UI context whose message is a string resource id passed as a plain
 * Int.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement

import co.dravera.uikit.alertPayload

class IntAlertPresenter(
    private val page: ConnectCollectionStatementPage,
) {
    suspend fun present(int: Int) {
        page.getUiContext().alertPayload(messageId = int)
    }//end present
}
