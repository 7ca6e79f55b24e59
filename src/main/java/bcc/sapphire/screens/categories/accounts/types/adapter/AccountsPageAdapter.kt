/*
 * Feeds a ViewPager with one fragment page per Accounts entry. Each page shows the type, the
 * number, a fixed active status and the balance with the first currency character. setItems
 * appends accounts and refreshes the pager. getAccount lets callers map the current page index
 * back to its account.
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
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.utils.formatSpaceAmount

import java.math.BigDecimal

/**
 * One page per account; each page is a fresh fragment that is handed its account through setItem,
 * which keeps it in the fragment's arguments so a page the framework re-creates still has it.
 */
class AccountsPageAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val items = ArrayList<Accounts>()

    /**
     * The pager asks for a page only when it has none for that position; the fragment is built
     * here with its account already attached.
     */
    override fun getItem(position: Int): Fragment = CardViewHolder().setItem(items[position])
    override fun getCount(): Int = items.size
    override fun getPageTitle(position: Int): CharSequence = ""

    fun setItems(items: ArrayList<Accounts>) {
        // Appends rather than replaces, so calling setItems twice shows both batches one after the
        // other.
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun getAccount(position: Int): Accounts = items[position]

    class CardViewHolder : Fragment() {

        /**
         * Read from the arguments on every access; it is null when setItem was never called, and
         * every field then falls back to empty text.
         */
        private val account: Accounts?
            get() = arguments?.getParcelable("account")

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            return inflater.inflate(R.layout.item_account_card_info, container, false).apply {
                val item = this@CardViewHolder.account
                findViewById<TextView>(R.id.account_type).text = item?.type ?: ""
                findViewById<TextView>(R.id.account_number).text = item?.account ?: ""
                // The status colour and text are constant and do not depend on the account.
                findViewById<TextView>(R.id.account_period).setTextColor(resources.getColor(R.color.dark_mint))
                findViewById<TextView>(R.id.account_period).setText(R.string.starbusiness_active)
                // A missing balance is shown as zero. Only the first character of the currency
                // string is passed, or an empty string when it is empty.
                findViewById<TextView>(R.id.account_amount).text = formatSpaceAmount(
                    item?.balance ?: BigDecimal(0.0.toString()),
                    if (item != null && item.currency.isNotEmpty()) item.currency[0] else ""
                )
            }
        }

        fun setItem(item: Accounts): Fragment {
            arguments = Bundle().apply { putParcelable("account", item) }
            return this
        }
    }
}
