/*
 * Holds one selectable option: its text and whether it is checked.
 */
package com.example.opencontribution.contributiontypes.senddeposit.adapter

data class SendDepositAdapterItem(val data: String, var isChecked: Boolean)
