/*
 * Combines a revenue calculation response with the deposit's period and period type into the view
 * model's Revenue value.
 */
package com.example.opencontribution.contributiontypes.physical

import com.example.opencontribution.contributiontypes.physical.data.FilteredDepositItem
import com.example.opencontribution.data.remote.entity.RevenueCalculationResponse

suspend fun revenueCold(calculation: RevenueCalculationResponse, deposit: FilteredDepositItem) =
    PhysicalIndividualViewModel.Revenue(
        calculation,
        period = deposit.period,
        periodType = deposit.periodType ?: ""
    )
