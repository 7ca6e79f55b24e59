/*
 * Pairs the account with the single-signatory flag and returns both unchanged, with no check.
 */
package com.example.opencontribution.contributiontypes.juristic

internal class AccountDebitCheck {
    suspend operator fun invoke(
        account: String,
        hasSingleSignatory: Boolean
    ): Pair<String, Boolean> {
        return account to hasSingleSignatory
    }
}
