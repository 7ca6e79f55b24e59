/*
 * Checks that the account fields needed by the current mode are filled.
 */
package com.example.opencontribution.contributiontypes.juristic

/**
 * anotherChecked requires customAccount, customReturn and bik non-blank; otherwise only account.
 */
private val accountReady: suspend (Boolean, String, String, String, String) -> Boolean = {
        anotherChecked: Boolean,
        account: String,
        customAccount: String,
        customReturn: String,
        bik: String
    ->
    (anotherChecked && customAccount.isNotBlank() && bik.isNotBlank() && customReturn.isNotBlank())
            || (!anotherChecked && account.isNotBlank())
}
