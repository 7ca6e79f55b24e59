/*
 * Turns each person response into an unchecked adapter item holding its name and submits the list,
 * so all rows start unselected after each submission.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import com.example.opencontribution.contributiontypes.senddeposit.adapter.SendDepositAdapter
import com.example.opencontribution.contributiontypes.senddeposit.adapter.SendDepositAdapterItem
import com.example.opencontribution.data.remote.entity.PersonResponse

suspend fun SendDepositAdapter.submitPersonItems(list: List<PersonResponse>) = submitList(list.map { SendDepositAdapterItem(it.name, isChecked = false) })
