/*
 * Maps a network deposit filter response to FilteredDepositItem. A missing code or description
 * becomes an empty string and a missing period becomes 0. Other nullable fields pass through
 * unchanged, and the caller supplies currency and the initial amount.
 */
package com.example.opencontribution.contributiontypes.physical.data

import com.example.opencontribution.data.remote.entity.DepositFilterResponse
import java.math.BigDecimal

fun DepositFilterResponse.toFilteredDeposit(
    currency: String,
    initialAmount: Double
): FilteredDepositItem {
    // Building the BigDecimal from the Double's string keeps its short decimal form, so 0.1
    // becomes 0.1, not its binary expansion.
    return FilteredDepositItem(
        depositCode = this.depositCode.orEmpty(),
        description = this.description.orEmpty(),
        period = this.period ?: 0,
        clientType = this.clientType,
        percent = this.percent,
        effectivePercent = this.effectivePercent,
        currency = currency,
        base = this.base,
        periodType = this.periodType,
        periodCode = this.periodCode,
        partlyDemand = this.partlyDemand,
        additionalAmount = this.additionalAmount,
        thresholdAmount = this.thresholdAmount,
        specialPercent = this.specialPercent,
        intervalCapital = this.intervalCapital,
        minAmount = this.minAmount,
        initialAmount = BigDecimal(initialAmount.toString())
    )
}
