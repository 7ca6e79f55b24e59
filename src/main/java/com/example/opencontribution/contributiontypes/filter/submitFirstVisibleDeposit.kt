/*
 * Takes the first fully visible deposit in the list and converts it using the filter's currency
 * name and minimum amount. It then opens the physical or legal page according to the selected
 * client type, and closes this page.
 */
package com.example.opencontribution.contributiontypes.filter

import androidx.recyclerview.widget.LinearLayoutManager
import com.example.opencontribution.contributiontypes.physical.data.toFilteredDeposit
import com.example.opencontribution.databinding.PageDepositFilterBinding

suspend fun ContributionFilterPage.submitFirstVisibleDeposit(
    binding: PageDepositFilterBinding,
    filter: ContributionFilterViewModel.Filter
) {
    // Returns early without opening anything if the layout manager is not a LinearLayoutManager or
    // no item is fully visible.
    val layoutManager = binding.depositsRecyclerView.layoutManager
    // -1 means no item is completely visible
    val position = (layoutManager as? LinearLayoutManager?)
        ?.findFirstCompletelyVisibleItemPosition()?.takeIf { it != -1 } ?: return
    val filteredDeposit = depositAdapter.getDepositItem(position).toFilteredDeposit(
        currency = filter.currency.name,
        initialAmount = filter.minAmount
    )
    // Any other selection, including no selection, opens the legal page.
    if (binding.clientTypeRadioGroup.checkedRadioButtonId == binding.physicalRadioButton.id)
        openPhysicalIndividualPage(filteredDeposit)
    else
        openJuristicLegalPage(filteredDeposit)
    // Reached only after one of the pages has been opened.
    finish()
}
