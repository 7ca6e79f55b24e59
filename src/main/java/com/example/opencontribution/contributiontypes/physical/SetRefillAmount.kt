package com.example.opencontribution.contributiontypes.physical

import co.dravera.currencymask.rawText
import com.example.opencontribution.databinding.PagePhysicalIndividualBinding

/**
 * Lê o valor de recarga do depósito informado pelo usuário
 * e o emite em refillAmount do ViewModel.
 */
suspend fun PhysicalIndividualPage.setRefillAmount(binding: PagePhysicalIndividualBinding) {
    // Ignora o campo refillAmount quando não é um número.
    val amount = binding.refillEditText.rawText().toDoubleOrNull() ?: return
    // Emite o valor de recarga informado pelo usuário.
    vm.refillAmount.emit(amount)
}
