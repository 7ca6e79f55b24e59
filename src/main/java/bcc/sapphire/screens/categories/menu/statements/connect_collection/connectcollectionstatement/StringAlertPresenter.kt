/*
 * Shows an alert with literal message text on the page's UI context, the counterpart of
 * IntAlertPresenter, which takes a resource id instead.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement

import co.dravera.uikit.alertPayload

class StringAlertPresenter(
    private val page: ConnectCollectionStatementPage
) {
    suspend fun present(string: String) {
        page.getUiContext().alertPayload(message = string)
    }//end present
}
