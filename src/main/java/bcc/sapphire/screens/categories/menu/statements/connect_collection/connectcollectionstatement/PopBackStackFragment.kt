/*
 * Pops the top entry off the fragment's parent back stack.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement

fun ConnectCollectionStatementPage.DefaultFragment.popBackStackFragment() {
    parentFragmentManager.popBackStack()
}
