/*
 * Emits the DepositType chosen by the radio id on vm.depositType. Only the first and third buttons
 * map explicitly; any other id becomes ReplenishAndWithdrawal.
 */
package com.example.opencontribution.contributiontypes.filter

import com.example.opencontribution.databinding.PageDepositFilterBinding

suspend fun ContributionFilterPage.setupDepositType(
    binding: PageDepositFilterBinding,
    id: Int
) {
    val depositType = vm.depositType
    val type = when (id) {
        binding.categoryFirstRadioButton.id -> ContributionFilterViewModel.DepositType.Replenish
        binding.categoryThirdRadioButton.id -> ContributionFilterViewModel.DepositType.Augmentation
        else -> ContributionFilterViewModel.DepositType.ReplenishAndWithdrawal
    }
    depositType.emit(type)
}
