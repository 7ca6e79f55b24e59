/*
 * Pages card accounts in a ViewPager, one fragment per Accounts entry. Each page shows a masked
 * card number, the balance in the card currency, the type and a month/year expiry. getItemPosition
 * reports every page as changed, so notifyDataSetChanged rebuilds all pages. That rebuild is what
 * lets updateItem swap one card and have its page redrawn.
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
import androidx.viewpager.widget.PagerAdapter

import bcc.sapphire.R
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.utils.formatSpaceAmount

import java.math.BigDecimal

class CardsPageAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val items = ArrayList<Accounts>()

    override fun getItem(position: Int): Fragment = CardViewHolder().setItem(items[position])
    override fun getCount(): Int = items.size
    override fun getPageTitle(position: Int): CharSequence = ""
    /**
     * POSITION_NONE makes the pager drop and recreate every existing page on each
     * notifyDataSetChanged, instead of keeping the old fragments.
     */
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

    fun setItems(items: ArrayList<Accounts>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * pos must lie in 0 until getCount(), otherwise the list throws IndexOutOfBoundsException.
     */
    fun updateItem(item: Accounts, pos: Int) {
        items[pos] = item
        notifyDataSetChanged()
    }

    fun getAccount(position: Int): Accounts = items[position]

    class CardViewHolder : Fragment() {

        /**
         * Set through setItem before the fragment is shown; the view is built from this field.
         */
        private var account: Accounts? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            return inflater.inflate(R.layout.item_card_information, container, false).apply {
                // With no account set, the inflated layout is returned with its default texts.
                account?.let { item ->
                    findViewById<TextView>(R.id.card_account).text = item.account
                    // Keeps the first and last four characters with fixed masks between them, for
                    // example "4400123412345678" becomes "4400   ****   ****   5678". The number
                    // needs at least four characters.
                    findViewById<TextView>(R.id.card_number).text = "%s   ****   ****   %s".format(item.card_num!!.substring(0, 4), item.card_num.substring(item.card_num!!.length - 4, item.card_num!!.length))
                    findViewById<TextView>(R.id.card_amount).text = formatSpaceAmount(
                        item.balance ?: BigDecimal(0.0.toString()),
                        item.card_currency
                    )
                    findViewById<TextView>(R.id.card_type).text = item.type
                    // Takes characters 3–4 as the month and the last two as the year, for example
                    // "01.12.2025" becomes "12/25".
                    findViewById<TextView>(R.id.card_period).text = "%s/%s".format(item.valid_to!!.substring(3, 5), item.valid_to.substring(item.valid_to.length - 2, item.valid_to.length))
                }
            }
        }

        fun setItem(item: Accounts): Fragment {
            account = item
            return this
        }
    }
}
