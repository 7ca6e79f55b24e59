/*
 * Changed only if tempRate is non-null and its description differs from rate's; a null rate
 * counts.
 */
package kz.landavo.rates

import kz.landavo.rates.entity.Rate

fun isRateChanged(
    tempRate: Rate?,
    rate: Rate?
) = tempRate != null && tempRate.description != rate?.description
