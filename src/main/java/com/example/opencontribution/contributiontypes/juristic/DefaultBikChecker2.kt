/*
 * Returns true only when the flag is true and the string is blank or whitespace-only.
 */
package com.example.opencontribution.contributiontypes.juristic

val defaultBikChecker2: suspend Unit.(Pair<String, Boolean>) -> Boolean = { it.second && it.first.isBlank() }
