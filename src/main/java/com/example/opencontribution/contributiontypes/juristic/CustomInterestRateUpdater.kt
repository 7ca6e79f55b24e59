/*
 * Parses the typed interest rate and emits it to the view model; empty or non-numeric text, for
 * example "abc", is emitted as 0.0.
 */
package com.example.opencontribution.contributiontypes.juristic

import kotlin.text.toDoubleOrNull

internal class CustomInterestRateUpdater(
    private val page: JuristicLegalPage
) :
    suspend (String) -> Unit {
    override suspend fun invoke(p1: String) {
        val rate: Double =
            p1.toDoubleOrNull() ?: 0.0

        page.vm.customInterestRate.emit(rate)
    }
}
