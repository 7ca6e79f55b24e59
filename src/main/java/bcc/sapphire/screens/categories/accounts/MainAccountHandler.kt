/*
 * Fills the main-account section of the accounts screen from the main-account response. It then
 * requests the payment stage list, whether or not the response succeeded. StagesHandler renders
 * that list and MainAccountErrorHandler handles its failure. Both reach the fragment and the
 * progress dialog through the outer chain, so the dialog stays up until the stage request ends.
 */
package bcc.sapphire.screens.categories.accounts

import android.view.View
import bcc.sapphire.base.App
import bcc.sapphire.network.response.MainAccountResponse
import bcc.sapphire.utils.formatSpaceAmount
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class MainAccountHandler(val outer: AccountsResponseHandler) : (MainAccountResponse) -> Unit {
    override fun invoke(mainAccountResp: MainAccountResponse) {
        if (mainAccountResp.success) {
            outer.outer.fragment.accountsBottomSheet.setCurrentAccount(mainAccountResp.mainAccount.account)
            // A null balance or limit displays as zero, formatted with the account currency.
            outer.outer.fragment.binding.ownCashTextView.text = formatSpaceAmount(
                mainAccountResp.mainAccount.currentBalance ?: 0.0,
                mainAccountResp.mainAccount.currency
            )
            outer.outer.fragment.binding.accountCreditLimitTextView.text = formatSpaceAmount(
                mainAccountResp.mainAccount.overdraftLimit ?: 0.0,
                mainAccountResp.mainAccount.currency
            )
            // pre_calc takes priority. When it is present, the credit-limit block is shown and the
            // value is kept on the fragment. Only without it does a non-null, non-zero overdraft
            // reveal the account-info group. Neither branch hides a view.
            if (mainAccountResp.mainAccount.pre_calc != null) {
                outer.outer.fragment.binding.creditLimitLayout.visibility = View.VISIBLE
                outer.outer.fragment.pre_calc = mainAccountResp.mainAccount.pre_calc!!
            } else if (mainAccountResp.mainAccount.overdraftLimit != 0.0 && mainAccountResp.mainAccount.overdraftLimit != null) {
                outer.outer.fragment.binding.accountInfoGroup.visibility = View.VISIBLE
            }
            outer.outer.fragment.binding.creditLimitTextView.text = formatSpaceAmount(
                mainAccountResp.mainAccount.pre_calc ?: 0.0,
                mainAccountResp.mainAccount.currency
            )

            // An empty description leaves the text view's existing content in place.
            if (mainAccountResp.mainAccount.description.isNotEmpty()) {
                outer.outer.fragment.binding.descriptionTextView.text = mainAccountResp.mainAccount.description
            }
            outer.outer.fragment.binding.accountNumberTextView.text = mainAccountResp.mainAccount.account
            // Groups digits with spaces and uses a dot as the decimal separator, so 1234567.891
            // becomes "1 234 567.89".
            outer.outer.fragment.binding.accountAmountTextView.text =
                DecimalFormat("#,##0.00").also {
                    it.maximumFractionDigits = 2
                    it.decimalFormatSymbols = DecimalFormatSymbols().also {
                        it.groupingSeparator = ' '
                        it.decimalSeparator = '.'
                    }
                }
                    .format(mainAccountResp.mainAccount.balance ?: 0.0)
            outer.outer.fragment.binding.accountCurrencyTextView.text = mainAccountResp.mainAccount.currency
        }

        App.networkComponent.transfersPresenter()
            .getPoStageList(StagesHandler(this), MainAccountErrorHandler(this))

    }

}
