/*
 * Wraps a revenue calculation with the chosen deposit's period and period type.
 */
package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.contributiontypes.physical.PhysicalIndividualViewModel
import com.example.opencontribution.contributiontypes.physical.data.FilteredDepositItem
import com.example.opencontribution.data.remote.entity.RevenueCalculationResponse

/**
 * A null periodType becomes an empty string, so Revenue always gets a non-null type.
 */
internal fun revenueCold(
    calculation: RevenueCalculationResponse,
    primaryDeposit: FilteredDepositItem
) = PhysicalIndividualViewModel.Revenue(
    calculation = calculation,
    period = primaryDeposit.period,
    periodType = primaryDeposit.periodType ?: ""
)
