/*
 * True only when not loading, online, some rate is selected, and the rate or option changed.
 */
package kz.landavo.rates

import kz.landavo.rates.entity.Rate

fun isButtonEnabled(
    isLoading: Boolean,
    isOnline: Boolean,
    isRateChanged: Boolean,
    isOptionChanged: Boolean,
    selectedRate: Rate?
) = !isLoading && isOnline && (isRateChanged || isOptionChanged) && selectedRate != null
