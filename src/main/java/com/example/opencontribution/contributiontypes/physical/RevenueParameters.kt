/*
 * Builds the revenue calculation request for a deposit from its code, period, currency and period
 * type, plus the initial amount.
 */
package com.example.opencontribution.contributiontypes.physical

import com.example.opencontribution.contributiontypes.physical.data.FilteredDepositItem
import com.example.opencontribution.usecases.CalculateRevenueUseCase

suspend fun revenueParameters(
    deposit: FilteredDepositItem,
    initialAmount: Double,
    index: Double
) = CalculateRevenueUseCase.Request(
    depositCode = deposit.depositCode,
    period = deposit.period,
    currency = deposit.currency,
    amount = initialAmount.toString(),
    periodType = deposit.periodType ?: ""
)
