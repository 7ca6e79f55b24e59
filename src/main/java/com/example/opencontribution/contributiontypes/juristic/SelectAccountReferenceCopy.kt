/*
 * Behaves like SelectAccountReference: invoking it passes the account list to the page's
 * selectAccount and returns its result.
 */
package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.data.remote.entity.AccountResponse

class SelectAccountReferenceCopy internal constructor(private val page: JuristicLegalPage) {
    suspend operator fun invoke(accounts: List<AccountResponse>) = page.selectAccount(accounts)
}
