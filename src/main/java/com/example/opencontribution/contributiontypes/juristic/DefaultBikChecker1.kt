/*
 * Packs the string and flag, unchanged and in that order, into a Pair.
 */
package com.example.opencontribution.contributiontypes.juristic

val defaultBikChecker1: suspend (String, Boolean) -> Pair<String, Boolean> = { bik, b -> bik to b }
