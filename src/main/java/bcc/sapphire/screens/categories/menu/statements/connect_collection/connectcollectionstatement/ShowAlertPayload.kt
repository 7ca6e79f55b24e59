/*
 * Shows a uikit alert whose message is the not-found string resource formatted with a fixed key
 * name.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement

import bcc.sapphire.R
import co.dravera.uikit.alertPayload

suspend fun ConnectCollectionStatementPage.DefaultFragment.showAlertPayload() {
    requireContext().alertPayload(
        getString(R.string.starbusiness_parcelable_by_key_not_found,"key_mobile_menu_info")
    )
}
