/*
 * Returns true only when the flag is true and the account string is blank.
 */
package com.example.opencontribution.contributiontypes.juristic

val defaultCustomDebitChecker2: suspend Unit.(Pair<String, Boolean>) -> Boolean = { it.second && it.first.isBlank() }
