/*
 * Emits the initial amount whenever its field changes. It reads rawText() from the currency-masked
 * edit text and ignores the callback's string argument.
 */
package com.example.opencontribution.contributiontypes.juristic

import co.dravera.currencymask.rawText
import com.example.opencontribution.databinding.PageJuristicLegalBinding
import kotlin.text.toDoubleOrNull

internal class InitialAmountUpdater(
    private val page: JuristicLegalPage,
    private val binding: PageJuristicLegalBinding
) :
    suspend (String) -> Unit {
    override suspend fun invoke(p1: String) {
        // If the raw text doesn't parse, for example when the field is empty, the method returns
        // early and nothing is emitted.
        val initialAmount: Double = binding.initialAmountEditText.rawText().toDoubleOrNull() ?: return

        page.vm.initialAmount.emit(initialAmount)
    }
}
