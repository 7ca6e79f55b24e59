package com.example.opencontribution.contributiontypes.physical

import com.example.opencontribution.contributiontypes.physical.data.FilteredDepositItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends while depositFilter emits, passing each item to depositFilterCollect in order.
 */
internal suspend fun PhysicalIndividualViewModel.Default.collectDepositFilter() =
    depositFilter.collect(object : FlowCollector<FilteredDepositItem> {
        override suspend fun emit(value: FilteredDepositItem) = depositFilterCollect(value)
    })
