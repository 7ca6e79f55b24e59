/*
 * Packs the saved rate (which may be null), the edited rate, the option flag and the period into
 * one UpdateRate.
 */
package kz.landavo.rates

import kz.landavo.rates.entity.Period
import kz.landavo.rates.entity.Rate
import kz.landavo.rates.entity.UpdateRate

suspend fun buildUpdateRate(
    rate: Rate?,
    newRate: Rate,
    optionSelected: Boolean,
    selectedPeriod: Period
) : UpdateRate = UpdateRate(rate, newRate, optionSelected, selectedPeriod)
