/*
 * Exposes the page's account selection as an invokable object that forwards each account list to
 * the page.
 */
package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.data.remote.entity.AccountResponse

class SelectAccountReference internal constructor(private val page: JuristicLegalPage) {
    suspend operator fun invoke(accounts: List<AccountResponse>) = page.selectAccount(accounts)
}
