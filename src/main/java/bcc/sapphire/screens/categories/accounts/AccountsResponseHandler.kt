/*
 * Handles a loaded accounts response. It stores the response on the fragment, merges the current,
 * card and deposit accounts into one list for the bottom sheet, and adjusts the card and deposit
 * labels. It then requests the main account, with MainAccountHandler as the next step of the
 * chain. A failure there only dismisses the shared progress dialog.
 */
package bcc.sapphire.screens.categories.accounts

import android.view.View
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.network.response.AccountsResponse
import bcc.sapphire.network.response.MenuResponse

class AccountsResponseHandler(
    val outer: AccountsUserInfoHandler,
    val userInfo: MenuResponse
) : (AccountsResponse) -> Unit {
    override fun invoke(accountsResp: AccountsResponse) {
        outer.fragment.accountsResp = accountsResp
        // Current accounts come first, then cards, then deposits. So when any current account
        // exists, index 0 is the first current account.
        val list = ArrayList<Accounts>()
        list.addAll(accountsResp.current)
        list.addAll(accountsResp.card)
        list.addAll(accountsResp.deposit)
        outer.fragment.accountsBottomSheet.setAccountList(list)

        if (!outer.fragment.isClientActivated && list.isNotEmpty()) {
            // For a non-activated client, the requisites default to the first merged account and
            // the first entry of its currency list.
            outer.fragment.requisiteBuilder.number(list[0].account)
            outer.fragment.requisiteBuilder.currency(list[0].currency[0])
        }

        // With no cards, the open-card prompt replaces the cards heading.
        if (accountsResp.card.isEmpty()) {
            outer.fragment.binding.openCardTextView.visibility = View.VISIBLE
            outer.fragment.binding.cardsTextView.visibility = View.GONE
        } else {
            outer.fragment.binding.openCardTextView.visibility = View.GONE
            outer.fragment.binding.cardsTextView.visibility = View.VISIBLE
        }

        outer.fragment.binding.contributionsTextView.setText(if (accountsResp.deposit.isEmpty()) R.string.accounts_contributions_open else R.string.accounts_contributions_title)

        App.networkComponent.accountsPresenter()
            .getMainAccountAndSave(
                MainAccountHandler(this),
                object : (String) -> Unit {
                    override fun invoke(error: String) {
                        outer.progress.dismiss()
                    }

                })
    }

}
