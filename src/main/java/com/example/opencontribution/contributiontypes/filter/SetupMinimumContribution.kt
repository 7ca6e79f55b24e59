/*
 * Parses the masked field's raw text; empty or unparsable text returns without emitting, so the
 * previous minimum stays.
 */
package com.example.opencontribution.contributiontypes.filter

import co.dravera.currencymask.rawText

import com.example.opencontribution.databinding.PageDepositFilterBinding

suspend fun ContributionFilterPage.setupMinimumContribution(binding: PageDepositFilterBinding) {
    val value = binding.minimumContributionEditText.rawText().toDoubleOrNull() ?: return
    vm.minimumContribution.emit(value)
}
