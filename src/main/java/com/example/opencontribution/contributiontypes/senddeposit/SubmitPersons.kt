/*
 * Replaces the adapter contents with one item per person, built from its name and false, keeping
 * the order of persons; an empty list submits an empty list.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import com.example.opencontribution.contributiontypes.senddeposit.adapter.SendDepositAdapter
import com.example.opencontribution.contributiontypes.senddeposit.adapter.SendDepositAdapterItem
import com.example.opencontribution.data.remote.entity.PersonResponse

internal fun submitPersons(persons: List<PersonResponse>, adapter: SendDepositAdapter) {
    adapter.submitList(persons.map { SendDepositAdapterItem(it.name, false) })
}
