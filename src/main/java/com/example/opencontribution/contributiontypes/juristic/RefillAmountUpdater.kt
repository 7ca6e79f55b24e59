/*
 * Emits the refill amount whenever its field changes. It reads rawText() from the currency-masked
 * edit text and ignores the callback's string argument.
 */
package com.example.opencontribution.contributiontypes.juristic

import co.dravera.currencymask.rawText
import com.example.opencontribution.databinding.PageJuristicLegalBinding
import kotlin.text.toDoubleOrNull

internal class RefillAmountUpdater(
    private val page: JuristicLegalPage,
    private val binding: PageJuristicLegalBinding
) :
    suspend (String) -> Unit {
    override suspend fun invoke(p1: String) {
        // If the raw text doesn't parse, for example when the field is empty, the method returns
        // early and nothing is emitted.
        val refillAmount: Double = binding.refillEditText.rawText().toDoubleOrNull() ?: return

        page.vm.refillAmount.emit(refillAmount)
    }
}
