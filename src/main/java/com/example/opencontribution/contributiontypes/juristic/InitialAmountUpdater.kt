package com.example.opencontribution.contributiontypes.juristic

import co.dravera.currencymask.rawText
import com.example.opencontribution.databinding.PageJuristicLegalBinding
import kotlin.text.toDoubleOrNull
import kotlinx.coroutines.flow.FlowCollector

internal class InitialAmountUpdater(
    private val page: JuristicLegalPage,
    private val binding: PageJuristicLegalBinding
) :
    suspend (String) -> Unit {
    override suspend fun invoke(p1: String) {
        val binding = binding
        // The field's rawText is parsed, not p1. Empty or unparsable text returns early, so
        // nothing is emitted for it.
        val initialAmount: Double = binding.initialAmountEditText.rawText().toDoubleOrNull() ?: return

        val viewModelactionUpdateInitialAmount: FlowCollector<Double> = page.vm.initialAmount
        viewModelactionUpdateInitialAmount.emit(initialAmount)
    }
}
