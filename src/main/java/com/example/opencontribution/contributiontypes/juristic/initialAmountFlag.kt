/*
 * Discards the Unit input and passes the checked state straight through.
 */
package com.example.opencontribution.contributiontypes.juristic

private val initialAmountFlag: suspend (Unit, Boolean) -> Boolean = { _: Unit, checked: Boolean -> checked }
