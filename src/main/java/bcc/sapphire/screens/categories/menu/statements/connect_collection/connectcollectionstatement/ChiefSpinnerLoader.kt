/*
 * Fills the chief spinner with the given names after a localized prompt entry, so index 0 is
 * always the prompt and an empty list leaves just that one item.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement

import android.widget.ArrayAdapter

import bcc.sapphire.R
import bcc.sapphire.databinding.PageConnectCollectionStatementBinding

class ChiefSpinnerLoader(
    private val page: ConnectCollectionStatementPage,
    private val binding: PageConnectCollectionStatementBinding
) {
    suspend fun load(list: List<String>) {
        binding.chiefSpinner.adapter = ArrayAdapter(
            page.getUiContext(), R.layout.item_spinner,
            listOf(page.getUiContext().getString(R.string.starbusiness_pick_chief)) + list
        ).also {
            // Only open dropdown rows get the divider layout.
            it.setDropDownViewResource(R.layout.item_spinner_with_divider)
        }
    }
}
