/*
 * Packs the account string and flag, unchanged and in that order, into a Pair.
 */
package com.example.opencontribution.contributiontypes.juristic

val defaultCustomDebitChecker1: suspend (String, Boolean) -> Pair<String, Boolean> = { account, b -> account to b }
