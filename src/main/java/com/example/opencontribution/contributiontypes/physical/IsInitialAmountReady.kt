/*
 * Checks whether an amount meets a deposit's minimum; a null minimum counts as 0.0.
 */
package com.example.opencontribution.contributiontypes.physical

import com.example.opencontribution.contributiontypes.physical.data.FilteredDepositItem

suspend fun isInitialAmountReady(amount: Double, deposit: FilteredDepositItem): Boolean{
    return amount >= (deposit.minAmount ?: 0.0)
}
