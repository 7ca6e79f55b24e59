package kz.landavo.rates

import android.widget.ArrayAdapter

/**
 * Sets an [ArrayAdapter] of [periods] to the period spinner of the [RatesPage].
 */
internal class PeriodSpinnerAdapter(private val page: RatesPage) {
    suspend operator fun invoke(periods: List<String>) {
        // The adapter is replaced on each call, and an empty list leaves the spinner with no
        // items.
        page.binding.ratePeriodCard.periodSpinner.adapter =
            ArrayAdapter<String>(
                page.getUiContext(),
                R.layout.support_simple_spinner_dropdown_item,
                periods
            )
    }
}
