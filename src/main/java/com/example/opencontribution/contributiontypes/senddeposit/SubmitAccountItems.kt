/*
 * Turns each account response into an unchecked adapter item holding its account field and submits
 * the resulting list, so every row starts unselected.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import com.example.opencontribution.contributiontypes.senddeposit.adapter.SendDepositAdapter
import com.example.opencontribution.contributiontypes.senddeposit.adapter.SendDepositAdapterItem
import com.example.opencontribution.data.remote.entity.AccountResponse

suspend fun SendDepositAdapter.submitAccountItems(list: List<AccountResponse>) = submitList(list.map { SendDepositAdapterItem(it.account, isChecked = false) })
