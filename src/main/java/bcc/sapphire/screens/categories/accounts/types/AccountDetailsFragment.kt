package bcc.sapphire.screens.categories.accounts.types

import android.content.Intent
import android.view.View
import android.widget.TextView

import bcc.sapphire.R
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.accounts.types.account_types.AccountTypeDefaultActivity
import bcc.sapphire.utils.showMessage

import kotlinx.android.synthetic.main.container_account_details_info.view.*

class AccountDetailsFragment : BaseFragment(), View.OnClickListener {

    companion object {
        const val KEY_TITLE = "title"
    }

    override fun getLayoutId(): Int = R.layout.container_account_details_info

    override fun bind() {
        // Карточная картотека
        view!!.card_files.setOnClickListener(this)
        // Задолженность банку
        view!!.debt_to_the_bank.setOnClickListener(this)
    }

    override fun onMadeRelogin() {}

    // Both buttons open the same screen, and the clicked TextView's text becomes its title, which
    // selects cards or debts there. The host is AccountTypesActivity or AccountTypeDefaultActivity.
    override fun onClick(view: View) {
        val account = (activity as? AccountTypesActivity)?.currentAccount ?: (activity as? AccountTypeDefaultActivity)?.getCurrentAccount()

        // With no account selected, only a message is shown.
        if (account == null) {
            showMessage(requireActivity(), message = getString(R.string.starbusiness_account_empty))
        } else {
            startActivity(
                Intent(requireContext(), AccountAdditionInfoActivity::class.java).putExtra("title", (view as TextView).text).putExtra("account", account)
            )
        }
    }
}
