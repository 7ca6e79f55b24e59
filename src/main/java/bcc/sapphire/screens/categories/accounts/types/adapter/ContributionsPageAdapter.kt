/*
 * Pages deposit accounts in a ViewPager, one fragment per Accounts entry, showing type and number
 * at once. The amount is filled in later. Each time a page builds its view it calls the accounts
 * presenter's loadAccounts. When the call succeeds, the page looks up the deposit with the same
 * account number and writes its grouped balance and first currency character. When it fails, an
 * error dialog is shown.
 */
package bcc.sapphire.screens.categories.accounts.types.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.utils.groupDigits
import bcc.sapphire.utils.showMessage

class ContributionsPageAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val items = ArrayList<Accounts>()

    override fun getItem(position: Int): Fragment = CardViewHolder().setItem(items[position])
    override fun getCount(): Int = items.size
    override fun getPageTitle(position: Int): CharSequence = ""

    /**
     * Appends to the existing pages rather than replacing them.
     */
    fun setItems(items: ArrayList<Accounts>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun getAccount(position: Int): Accounts = items[position]

    class CardViewHolder : Fragment() {

        private var account: Accounts? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            return inflater.inflate(R.layout.item_account_card_info, container, false).apply {
                val item = this@CardViewHolder.account
                findViewById<TextView>(R.id.account_type).text = item?.type ?: ""
                findViewById<TextView>(R.id.account_number).text = item?.account ?: ""
                // The period line is cleared, since deposits have no status text here.
                findViewById<TextView>(R.id.account_period).text = ""

                // No request is made for a page whose fragment never received an account.
                if(this@CardViewHolder.account != null) {
                    // The balance is taken from the freshly loaded deposit list matching this account
                    App.networkComponent.accountsPresenter().loadAccounts({
                        // The callback can arrive after the fragment has left its activity; the
                        // check skips all view updates in that case.
                        if(activity != null) {
                            // Takes the first deposit with an equal account number; if none
                            // matches, the amount keeps its layout default.
                            val item = it.deposit.find { c -> c.account == this@CardViewHolder.account?.account }
                            // The result is the grouped balance, a space, and the first currency
                            // entry, or nothing when currency is null or empty.
                            if(item != null) findViewById<TextView>(R.id.account_amount).text = StringBuilder()
                                    .append(groupDigits(item.balance))
                                    .append(" ")
                                    .append(item.currency?.firstOrNull() ?: "")
                        }
                    }, { message ->
                        if(activity != null) {
                            // Shows the presenter's message under the localized error title.
                            showMessage(activity!!, getString(R.string.starbusiness_error), message)
                        }
                    })
                }
            }
        }

        /**
         * Must be called before the fragment builds its view, or the page stays without account
         * data.
         */
        fun setItem(item: Accounts): Fragment {
            account = item
            return this
        }
    }
}
