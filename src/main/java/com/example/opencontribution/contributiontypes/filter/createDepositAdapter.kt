/*
 * Builds a new deposit variation adapter, callable only from within this file.
 */
package com.example.opencontribution.contributiontypes.filter

import com.example.opencontribution.contributiontypes.adapter.DepositVariationAdapter

private fun createDepositAdapter() = DepositVariationAdapter()
