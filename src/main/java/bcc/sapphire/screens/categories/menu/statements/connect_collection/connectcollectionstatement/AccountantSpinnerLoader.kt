/*
 * Fills the accountant spinner with the given names after a localized prompt entry, so index 0 is
 * always the prompt: two names yield three items.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement

import android.widget.ArrayAdapter

import bcc.sapphire.R
import bcc.sapphire.databinding.PageConnectCollectionStatementBinding

class AccountantSpinnerLoader(
    private val page: ConnectCollectionStatementPage,
    private val binding: PageConnectCollectionStatementBinding
) {
    suspend fun load(list: List<String>) {
        binding.accountantSpinner.adapter = ArrayAdapter(
            page.getUiContext(), R.layout.item_spinner,
            listOf(page.getUiContext().getString(R.string.starbusiness_pick_main_accountant)) + list
        ).also {
            // Open dropdown rows use the divider layout, while the closed spinner keeps
            // item_spinner.
            it.setDropDownViewResource(R.layout.item_spinner_with_divider)
        }
    }
}
