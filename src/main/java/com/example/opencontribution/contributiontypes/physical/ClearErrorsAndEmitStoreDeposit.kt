package com.example.opencontribution.contributiontypes.physical

import com.example.opencontribution.databinding.PagePhysicalIndividualBinding

/**
 * Clear the amount and debit account errors and emit a store deposit click
 * @see PhysicalIndividualViewModel.storeDepositClicked
 */
suspend fun PhysicalIndividualPage.clearErrorsAndEmitStoreDeposit(
    binding: PagePhysicalIndividualBinding
) {
    // Errors are cleared before the emit, so errors raised by handling this click stay visible.
    binding.amountEditText.error = null
    binding.debitAccountTextView.error = null
    vm.storeDepositClicked.emit(Unit)
}
