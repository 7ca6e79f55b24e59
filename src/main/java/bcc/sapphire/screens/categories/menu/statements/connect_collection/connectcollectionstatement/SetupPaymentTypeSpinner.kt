/*
 * Fills the payment type spinner with parameter items, led by a localized prompt item whose value
 * is empty.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement

import android.widget.ArrayAdapter
import bcc.sapphire.R
import bcc.sapphire.databinding.PageConnectCollectionStatementBinding
import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.CollectionParametersListItem

suspend fun ConnectCollectionStatementPage.setupPaymentTypeSpinner(
    binding: PageConnectCollectionStatementBinding,
    parameters: List<CollectionParametersListItem>
) {
    // The first entry is a prompt item with an empty value
    val paymentTypeAdapter = ArrayAdapter(
        getUiContext(),
        R.layout.item_spinner,
        listOf(CollectionParametersListItem(getUiContext().getString(R.string.starbusiness_pick_payment_type), "")).plus(parameters)
    )
    // Dropdown rows get the divider layout, unlike the collapsed view.
    paymentTypeAdapter.setDropDownViewResource(R.layout.item_spinner_with_divider)
    // Two payment types give three rows; position 0 is the prompt, told apart by its empty value.
    binding.paymentTypeSpinner.setAdapter(paymentTypeAdapter)
}
