/*
 * Handles the reply to saving a picked account as the main one. It closes the loading dialog and
 * shows the picked account's description at once. It then asks the accounts presenter for the main
 * account and, on success, fills the fragment's balance, overdraft, credit-limit, number and
 * currency views. The fragment's binding, bottom sheet and pre_calc are the shared state it writes
 * to.
 */
package bcc.sapphire.screens.categories.accounts

import android.app.ProgressDialog
import android.view.View

import bcc.sapphire.base.App
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.utils.formatSpaceAmount

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

internal class AccountSelectedCallback(
    private val fragment: AccountsFragment,
    private val progress: ProgressDialog,
    private val account: Accounts
) : (BaseResponse) -> Unit {
    /**
     * The response itself is not read; reaching here means the save call reported success.
     */
    override fun invoke(it: BaseResponse) {
        progress.dismiss()
        fragment.binding.descriptionTextView.text = account.description
        App.networkComponent.accountsPresenter().getMainAccountAndSave(
            { mainAccountResp ->
                if (mainAccountResp.success) {
                    fragment.accountsBottomSheet.setCurrentAccount(mainAccountResp.mainAccount.account)
                    fragment.binding.ownCashTextView.text = formatSpaceAmount(
                        mainAccountResp.mainAccount.currentBalance ?: 0.0,
                        mainAccountResp.mainAccount.currency
                    )
                    fragment.binding.accountCreditLimitTextView.text = formatSpaceAmount(
                        mainAccountResp.mainAccount.overdraftLimit ?: 0.0,
                        mainAccountResp.mainAccount.currency
                    )
                    // A pre-calculated limit comes first: it reveals the credit-limit layout and
                    // stores the amount that the receive-limit button passes on. Only without it
                    // does a non-null, nonzero overdraft reveal the account-info group; otherwise
                    // both keep their current visibility.
                    if (mainAccountResp.mainAccount.pre_calc != null) {
                        fragment.binding.creditLimitLayout.visibility = View.VISIBLE
                        fragment.pre_calc = mainAccountResp.mainAccount.pre_calc!!
                    } else if (mainAccountResp.mainAccount.overdraftLimit != 0.0 && mainAccountResp.mainAccount.overdraftLimit != null) {
                        fragment.binding.accountInfoGroup.visibility = View.VISIBLE
                    }
                    // This is written even when pre_calc is null, in which case it shows 0.0 in
                    // the account currency.
                    fragment.binding.creditLimitTextView.text = formatSpaceAmount(
                        mainAccountResp.mainAccount.pre_calc ?: 0.0,
                        mainAccountResp.mainAccount.currency
                    )
                    // An empty server description keeps the picked account's description set
                    // earlier.
                    if (mainAccountResp.mainAccount.description.isNotEmpty()) {
                        fragment.binding.descriptionTextView.text = mainAccountResp.mainAccount.description
                    }
                    fragment.binding.accountNumberTextView.text = mainAccountResp.mainAccount.account
                    // For a balance of 1234567.5, this pattern with a space for grouping and a dot
                    // for decimals gives "1 234 567.50".
                    val output = DecimalFormat("#,##0.00")
                    output.maximumFractionDigits = 2
                    val symbols = DecimalFormatSymbols()
                    symbols.groupingSeparator = ' '
                    symbols.decimalSeparator = '.'
                    output.decimalFormatSymbols = symbols
                    fragment.binding.accountAmountTextView.text = output.format(mainAccountResp.mainAccount.balance ?: 0.0)
                    fragment.binding.accountCurrencyTextView.text = mainAccountResp.mainAccount.currency
                }
            },
            { error ->
                progress.dismiss()
                fragment.checkInternetConnection(error)
            })
        // These run right after the request is sent, without waiting for its reply, so the sheet
        // marks the picked account and closes at once. The success branch later sets the server's
        // main account number.
        fragment.accountsBottomSheet.setCurrentAccount(account.account)
        fragment.accountsBottomSheet.dismiss()
    }
}
