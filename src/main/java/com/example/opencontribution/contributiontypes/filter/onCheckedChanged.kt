/*
 * Turns the checked button of the client-type radio group into a client type and emits it to the
 * view model's clientType flow.
 */
package com.example.opencontribution.contributiontypes.filter

import com.example.opencontribution.databinding.PageDepositFilterBinding

suspend fun ContributionFilterPage.onCheckedChanged(checkedId: Int, binding: PageDepositFilterBinding) {
    // Any id besides the two buttons, such as -1 when nothing is checked, maps to None.
    vm.clientType.emit( when {
        checkedId == binding.physicalRadioButton.id -> ContributionFilterViewModel.ClientType.PhysicalPerson
        checkedId == binding.entrepreneurRadioButton.id -> ContributionFilterViewModel.ClientType.IndividualEntrepreneur
        else -> ContributionFilterViewModel.ClientType.None
    })
}
