package com.example.opencontribution.contributiontypes.juristic

import co.dravera.currencymask.rawText
import com.example.opencontribution.databinding.PageJuristicLegalBinding
import kotlin.text.toDoubleOrNull
import kotlinx.coroutines.flow.FlowCollector

internal class RefillAmountUpdater(
    private val page: JuristicLegalPage,
    private val binding: PageJuristicLegalBinding
) :
    suspend (String) -> Unit {
    override suspend fun invoke(p1: String) {
        val binding = binding
        // Parses the field's rawText rather than p1. Empty or unparsable text returns without
        // emitting any refill amount.
        val refillAmount: Double = binding.refillEditText.rawText().toDoubleOrNull() ?: return

        val viewModelactionUpdateRefillAmount: FlowCollector<Double> = page.vm.refillAmount
        viewModelactionUpdateRefillAmount.emit(refillAmount)
    }
}
