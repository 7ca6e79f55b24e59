/*
 * Packs an account and its returnEqualsDebit flag into a Pair, both unchanged.
 */
package com.example.opencontribution.contributiontypes.juristic

private val accountWithFlag: suspend (String, Boolean) -> Pair<String, Boolean> =
    { account: String, returnEqualsDebit: Boolean ->
        account to returnEqualsDebit
    }
