/*
 * Emits the page's current date into the view model's startDate; page.vm must be a
 * ConnectCollectionStatementViewModel or the cast throws.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement

class StartDateEmitter(
    private val page: ConnectCollectionStatementPage
) {
    suspend fun emit() {
        (page.vm as ConnectCollectionStatementViewModel).startDate.emit(page.currentDate)
    }//end emit
}
