/*
 * An amount passes when it is at least the deposit's minAmount, and a null minimum counts as 0.0.
 */
package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.contributiontypes.physical.data.FilteredDepositItem

internal val initialAmountReady: suspend (Double, FilteredDepositItem) -> Boolean =
    { amount: Double, deposit: FilteredDepositItem ->
        amount >= (deposit.minAmount ?: 0.0)
    }
