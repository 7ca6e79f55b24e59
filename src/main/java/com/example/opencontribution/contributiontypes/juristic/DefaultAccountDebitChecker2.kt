/*
 * Returns true only when the flag is false and the string is blank or whitespace-only.
 */
package com.example.opencontribution.contributiontypes.juristic

val defaultAccountDebitChecker2: suspend Unit.(Pair<String, Boolean>) -> Boolean = { !it.second && it.first.isBlank() }
