/*
 * Puts a header item before the loaded service types: its text is the pick-service-type string and
 * its value is empty. The combined list is shown in the service-type spinner with the item_spinner
 * layout and a dropdown layout with dividers. Because ArrayAdapter shows each item's toString,
 * rows display the description, and each data item sits one position after its list index.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement

import android.widget.ArrayAdapter
import bcc.sapphire.R
import bcc.sapphire.databinding.PageConnectCollectionStatementBinding
import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.CollectionParametersListItem

suspend fun ConnectCollectionStatementPage.setupServiceTypeSpinner(
    binding: PageConnectCollectionStatementBinding,
    list: List<CollectionParametersListItem>,
) = binding.serviceTypeSpinner.setAdapter(
    ArrayAdapter(
        getUiContext(),
        R.layout.item_spinner,
        listOf(
            CollectionParametersListItem(
                getUiContext().getString(R.string.starbusiness_pick_service_type),
                ""
            )
        ) + list
    ).apply { setDropDownViewResource(R.layout.item_spinner_with_divider) }
)
