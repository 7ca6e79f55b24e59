/*
 * Shows the details of one card account. setAccount stores the account and writes its fields into
 * the layout's views. The click handler set in bind opens HoldAmountsActivity with the stored
 * account and does nothing until setAccount has been called.
 */
package bcc.sapphire.screens.categories.accounts.types

import android.content.Intent

import bcc.sapphire.R
import bcc.sapphire.base.const
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.utils.CardType
import bcc.sapphire.utils.formatSpaceAmount

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.container_card_information.*

class CardDetailsFragment: BaseFragment() {

    override fun getLayoutId() = R.layout.container_card_information

    // Null until setAccount is called; the hold-amount click checks it.
    private var account: Accounts? = null

    override fun bind() {
        hold_amount_layout.setOnClickListener {
            account?.let {
                val i = Intent(context, HoldAmountsActivity::class.java)
                i.putExtra(const.ACCOUNT, it)
                startActivity(i)
            }
        }
    }

    fun setAccount(account: Accounts) {
        this.account = account

        // The icon is looked up by account.type as a CardType name. An unknown name makes valueOf
        // throw; the throwable is caught and printed and the old icon stays.
        try {
            Glide.with(context!!)
                    .load(CardType.valueOf(account.type).value)
                    .into(card_ico)
        } catch (e: Throwable) {e.printStackTrace()}

        card_desc.text = account.product_type
        // Shows only the first and last four digits, e.g. "1234567890123456" becomes "1234   ****
        // ****   3456". A null number, or one shorter than four characters, throws.
        card_number.text = String.format("%s   ****   ****   %s",
                account.card_num!!.substring(0, 4),
                account.card_num!!.substring(account.card_num!!.length -4, account.card_num!!.length))
        card_account.text = account.account
        currency.text = account.card_currency
        card_valid_date.text = account.valid_to
        subdivision.text = account.division
        credit_limit.text = formatSpaceAmount(account.limit)
        hold_amount.text = formatSpaceAmount(account.hold)
    }

    // Intentionally empty; nothing is reloaded after relogin.
    override fun onMadeRelogin() {
    }
}
