package kz.landavo.rates

/**
 * Sets the period spinner selection to index 0.
 */
internal class PeriodSpinnerReset(private val page: RatesPage) {
    suspend operator fun invoke() {
        // Index 0 selects the first period in the adapter's list.
        page.binding.ratePeriodCard.periodSpinner.setSelection(0)
    }
}
