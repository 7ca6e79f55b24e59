package com.example.opencontribution.contributiontypes.physical

import com.example.opencontribution.data.remote.entity.AccountResponse

/**
 * Pass through passed accounts, ignoring the [Unit] trigger value.
 * @param accounts List of accounts to pass through.
 * @return Input List of [AccountResponse].
 */
private suspend fun passThroughAccounts(
    @Suppress("UNUSED_PARAMETER") trigger: Unit,
    accounts: List<AccountResponse>
): List<AccountResponse> {
    // The trigger only decides when this runs; the same list comes back unchanged.
    return accounts
}
