package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.data.remote.entity.AccountResponse

/**
 * Returns the same list instance, with no filtering, ordering or copying.
 */
object AccountListMapper {
    // Drops the trigger value and passes the accounts on.
    val from: suspend (Unit, List<AccountResponse>) -> List<AccountResponse> = { _, accounts -> accounts }
}
