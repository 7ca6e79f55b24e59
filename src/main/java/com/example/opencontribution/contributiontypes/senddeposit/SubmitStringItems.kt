/*
 * Wraps each string in an unchecked adapter item, keeping list order, and submits the result; an
 * empty input submits an empty list.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import com.example.opencontribution.contributiontypes.senddeposit.adapter.SendDepositAdapter
import com.example.opencontribution.contributiontypes.senddeposit.adapter.SendDepositAdapterItem

suspend fun SendDepositAdapter.submitStringItems(list: List<String>) = submitList(
    list.map {
        SendDepositAdapterItem(
            data = it,
            isChecked = false,
        )
    },
)
