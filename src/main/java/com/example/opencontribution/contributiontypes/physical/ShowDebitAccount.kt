package com.example.opencontribution.contributiontypes.physical

import com.example.opencontribution.data.remote.entity.AccountResponse
import com.example.opencontribution.databinding.PagePhysicalIndividualBinding

/**
 * Resolve the debit account and display it, then emit it as the
 * selected account.
 * @param accounts Accounts to resolve the debit account from
 * @see PhysicalIndividualPage.resolveAccount
 * @see PhysicalIndividualPage.vm
 * @see PhysicalIndividualViewModel.selectedAccount
 * @see AccountResponse.toString
 */
suspend fun PhysicalIndividualPage.showDebitAccount(
    accounts: List<AccountResponse>,
    binding: PagePhysicalIndividualBinding
) {
    // A null result leaves the text view unchanged and emits nothing.
    return resolveAccount(
        accounts,
        binding.debitAccountTextView,
        getUiContext()
    )?.let {
        binding.debitAccountTextView.text = it.toString()
        vm.selectedAccount.emit(it)
        Unit
    } ?: Unit
}
