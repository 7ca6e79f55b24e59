/*
 * Fills the current rate card from a Rate: its description goes to the card's title view and its
 * value to the content view.
 */
package kz.landavo.rates

import kz.landavo.rates.databinding.PageRatesBinding
import kz.landavo.rates.entity.Rate

internal class CurrentRateBinder(
    private val binding: PageRatesBinding
) : suspend (Rate) -> Unit {

    override suspend fun invoke(rate: Rate) {
        binding.currentRateCard.titleTextView.setText(rate.description)
        binding.currentRateCard.contentTextView.setText(rate.value)
    }
}
