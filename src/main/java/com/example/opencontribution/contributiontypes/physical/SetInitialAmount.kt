package com.example.opencontribution.contributiontypes.physical

import co.dravera.currencymask.rawText
import com.example.opencontribution.databinding.PagePhysicalIndividualBinding

/**
 * Lê o valor inicial do depósito informado pelo usuário
 * e o emite em initialAmount do ViewModel.
 */
suspend fun PhysicalIndividualPage.setInitialAmount(binding: PagePhysicalIndividualBinding) {
    // A blank or non-numeric field returns early, so initialAmount keeps its previous value.
    val amount = binding.amountEditText.rawText().toDoubleOrNull() ?: return
    // Emite o valor inicial informado pelo usuário.
    vm.initialAmount.emit(amount)
}
