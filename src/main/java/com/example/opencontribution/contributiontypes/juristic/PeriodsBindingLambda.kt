/*
 * Copies one filtered deposit item into the juristic page binding. The period, the prettified
 * initial amount and the title are set directly, and then the page's bindDepositDetails fills in
 * the rest from the same binding and item.
 */
package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.prettifyTextNumber
import com.example.opencontribution.contributiontypes.physical.data.FilteredDepositItem
import com.example.opencontribution.databinding.PageJuristicLegalBinding

class PeriodsBindingLambda(
    private val page: JuristicLegalPage,
    private val binding: PageJuristicLegalBinding,
    private val item: FilteredDepositItem
) {
    suspend operator fun invoke() {
        binding.periodsTextView.text = item.period.toString()
        binding.initialAmountEditText.setText(item.initialAmount.toString().prettifyTextNumber())
        binding.depositTitleTextView.text = item.description
        page.bindDepositDetails(binding, item)
    }
}
