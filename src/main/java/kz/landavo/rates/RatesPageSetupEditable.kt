/*
 * Toggles the rates page's editing controls together from a single flag.
 */
package kz.landavo.rates

import kz.landavo.rates.databinding.PageRatesBinding

class RatesPageSetupEditable internal constructor(private val binding: PageRatesBinding) {
    /**
     * The cancel-editing text, both card checkboxes and the period spinner all take the same
     * enabled state, so true unlocks editing.
     */
    suspend operator fun invoke(editable: Boolean) {
        binding.cancelEditingTextView.isEnabled = editable
        binding.currentRateCard.checkBox.isEnabled = editable
        binding.rateOptionCard.checkBox.isEnabled = editable
        binding.ratePeriodCard.periodSpinner.isEnabled = editable
        binding.ratePeriodCard.periodSpinner.isEnabled = editable
    }
}
