/*
 * Sets the rate option card's checkbox to the received Boolean: true checks it and false clears
 * it.
 */
package kz.landavo.rates

import kz.landavo.rates.databinding.PageRatesBinding

internal class RateOptionCheckBinder(
    private val binding: PageRatesBinding
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(expand: Boolean) {
        binding.rateOptionCard.checkBox.isChecked = expand
    }
}
