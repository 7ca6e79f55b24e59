/*
 * Builds a CalculateRevenueUseCase request from the chosen deposit and a rate.
 */
package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.contributiontypes.physical.data.FilteredDepositItem
import com.example.opencontribution.usecases.CalculateRevenueUseCase

/**
 * Arguments are positional, so their order matters; currentInterest is sent as text (12.5 becomes
 * "12.5") and a null periodType becomes an empty string.
 */
internal fun revenueParameters(
    primaryDeposit: FilteredDepositItem,
    currentInterest: Double,
    manualInterest: Double
) = CalculateRevenueUseCase.Request(
    primaryDeposit.depositCode, primaryDeposit.period, primaryDeposit.currency,
    currentInterest.toString(), primaryDeposit.periodType ?: ""
)
