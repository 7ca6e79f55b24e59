/*
 * Packs both account strings, unchanged, into a Pair, with the debit account first.
 */
package com.example.opencontribution.contributiontypes.juristic

val defaultCustomAccounts1: suspend (String, String) -> Pair<String, String> = { debitAccount, returnAccount -> debitAccount to returnAccount }
