/*
 * Maps the checked radio id to a Currency and emits it on vm.currencyValue; any id other than the
 * KZT, USD or RUB buttons yields EUR.
 */
package com.example.opencontribution.contributiontypes.filter

import com.example.opencontribution.databinding.PageDepositFilterBinding

suspend fun ContributionFilterPage.setupCurrencyValue(binding: PageDepositFilterBinding, id: Int) {
    val currencyValue = vm.currencyValue
    val currency = when (id) {
        binding.kztCurrencyRadiobutton.id -> ContributionFilterViewModel.Currency.KZT
        binding.usdCurrencyRadiobutton.id -> ContributionFilterViewModel.Currency.USD
        binding.rubCurrencyRadiobutton.id -> ContributionFilterViewModel.Currency.RUB
        else -> ContributionFilterViewModel.Currency.EUR
    }
    currencyValue.emit(currency)
}
