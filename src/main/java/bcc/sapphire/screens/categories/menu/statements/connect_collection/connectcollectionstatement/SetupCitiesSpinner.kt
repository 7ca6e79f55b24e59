/*
 * Fills the cities spinner with the given service parameters, preceded by a localized prompt
 * entry.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement

import android.widget.ArrayAdapter
import bcc.sapphire.R
import bcc.sapphire.databinding.PageConnectCollectionStatementBinding
import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.CollectionParametersListItem

suspend fun ConnectCollectionStatementPage.setupCitiesSpinner(
    binding: PageConnectCollectionStatementBinding,
    parameters: List<CollectionParametersListItem>
) {
    // The first entry is a prompt item with an empty value
    val citiesAdapter = ArrayAdapter(
        getUiContext(),
        R.layout.item_spinner,
        listOf(CollectionParametersListItem(getUiContext().getString(R.string.starbusiness_pick_city_of_service), "")).plus(parameters)
    )
    // Dropdown rows use a divider layout while the closed spinner keeps the plain item layout.
    citiesAdapter.setDropDownViewResource(R.layout.item_spinner_with_divider)
    // Index 0 is the prompt, so three cities yield four rows and real choices start at position 1.
    binding.citiesSpinner.setAdapter(citiesAdapter)
}
