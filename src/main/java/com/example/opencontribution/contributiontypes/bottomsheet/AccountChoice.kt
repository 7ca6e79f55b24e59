/*
 * Outcome of picking an account: either cancelled, or a chosen debit account.
 */
package com.example.opencontribution.contributiontypes.bottomsheet

import com.example.opencontribution.data.remote.entity.AccountResponse

sealed class AccountChoice {

    object Cancelled : AccountChoice()
    class Value(val debitAccount: AccountResponse) : AccountChoice()
}
