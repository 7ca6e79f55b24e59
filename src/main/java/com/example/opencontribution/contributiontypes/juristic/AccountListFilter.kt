package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.data.remote.entity.AccountResponse

/**
 * Returns the input list as is, so no account is hidden here.
 */
object AccountListFilter {
    // Drops the trigger value and passes the accounts on.
    val visibleAccounts: suspend (Unit, List<AccountResponse>) -> List<AccountResponse> = { _, accounts -> accounts }
}
