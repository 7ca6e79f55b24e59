/*
 * Fills the rate option card from a Rate: its description goes to the card's title view and its
 * value to the content view.
 */
package kz.landavo.rates

import kz.landavo.rates.databinding.PageRatesBinding
import kz.landavo.rates.entity.Rate

internal class RateOptionBinder(
    private val binding: PageRatesBinding
) : suspend (Rate) -> Unit {

    override suspend fun invoke(rate: Rate) {
        binding.rateOptionCard.titleTextView.setText(rate.description)
        binding.rateOptionCard.contentTextView.setText(rate.value)
    }
}
