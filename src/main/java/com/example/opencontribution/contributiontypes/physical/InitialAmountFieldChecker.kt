/*
 * Returns the given minAmount flag unchanged, without reading the Unit argument.
 */
package com.example.opencontribution.contributiontypes.physical

suspend fun initialAmountFieldChecker(
    unit: Unit, minAmount: Boolean
) = minAmount
