/*
 * Fills the commission accounts spinner with account strings, placing a localized prompt ahead of
 * them.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement

import android.widget.ArrayAdapter
import bcc.sapphire.R
import bcc.sapphire.databinding.PageConnectCollectionStatementBinding

suspend fun ConnectCollectionStatementPage.setupCommissionAccountsSpinner(
    binding: PageConnectCollectionStatementBinding,
    parameters: List<String>
){
    // The first entry is a prompt text
    val commissionAdapter = ArrayAdapter(
        getUiContext(),
        R.layout.item_spinner,
        listOf(getUiContext().getString(R.string.starbusiness_pick_commission_account)).plus(parameters)
    )
    // Dropdown rows use the divider layout; the closed spinner shows the plain item layout.
    commissionAdapter.setDropDownViewResource(R.layout.item_spinner_with_divider)

    // With an empty list the spinner holds only the prompt row.
    binding.commissionAccountsSpinner.setAdapter(commissionAdapter)
}
