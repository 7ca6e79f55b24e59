/*
 * Binds currency items into rows that toggle a tick on tap, and can preselect rows from a second
 * list of entries. The checked flag is stored on each CurrencyList object, so it survives
 * rebinding and is what getSelected later collects. Items that match the preselection list by ==
 * are marked checked during bind.
 */
package bcc.sapphire.screens.categories.menu.unk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.network.response.CurrencyList
import bcc.sapphire.screens.categories.transfers.OnAccountSelectEventSingle

class AdapterUNKCurrency : RecyclerView.Adapter<AdapterUNKCurrency.ItemHolder>() {
    private val items: ArrayList<CurrencyList> = ArrayList()
    private var itemClick: OnAccountSelectEventSingle? = null
    private var selectedAccount: ArrayList<CurrencyList> = ArrayList()
    private var selectedAccountString: CurrencyList = CurrencyList("", "")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_account_select, parent, false)
        return ItemHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) = holder.bind(items[position],
        selectedAccount)

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the checked items in list order: items A, B and C with B and C ticked give [B, C].
     * An empty result means nothing is ticked.
     */
    fun getSelected() : ArrayList<CurrencyList> {
        val list = ArrayList<CurrencyList>()
        list.clear()

        for (lstModel in items) {
            if (lstModel.isChecked) {
                list.add(lstModel)
            }
        }
        return list
    }

    fun setItems(items: ArrayList<CurrencyList>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The preselection is stored before setItems so that the redraw it triggers already marks the
     * matching rows.
     */
    fun setItems(items: ArrayList<CurrencyList>, currentAccount: ArrayList<CurrencyList>) {
        selectedAccount = currentAccount
        setItems(items)
    }

    /**
     * clear() empties the list instance held until now, which is the caller's own list if it came
     * in through setItems or here, not a copy.
     */
    fun setCurrentAccount(account: ArrayList<CurrencyList>) {
        selectedAccount.clear()
        selectedAccount = account
        notifyDataSetChanged()
    }

    fun setCurrentAccount(account: CurrencyList) {
        selectedAccountString = account
        notifyDataSetChanged()
    }

    fun setOnAccountSelectEvent(onAccountSelectEvent: OnAccountSelectEventSingle) {
        itemClick = onAccountSelectEvent
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(account: CurrencyList, selectedAccount: ArrayList<CurrencyList>) {
            itemView.tag = position
            itemView.findViewById<TextView>(R.id.account_number).apply {
                textSize = 18F
            }
            itemView.findViewById<TextView>(R.id.account_number).text = account.value

            // A match only ever sets the flag to true; an unmatched item keeps whatever flag it
            // already had.
            if (selectedAccount.isNotEmpty()) {
                for (service in selectedAccount) {
                    if (service == account) {
                        account.isChecked = true
                        itemView.findViewById<ImageView>(R.id.account_selected_ind).visibility =
                            if (account.isChecked) View.VISIBLE else View.GONE
                    }
                }
            }
            // Sets the indicator from the flag on every row, including rows the loop did not
            // touch, because recycled views keep the previous row's visibility.
            itemView.findViewById<ImageView>(R.id.account_selected_ind).visibility =
                if (account.isChecked) View.VISIBLE else View.GONE

            itemView.setOnClickListener {
                // Flips the model's flag and the indicator directly, without notifying the
                // adapter; getSelected later reads this flag.
                account.isChecked = !account.isChecked
                itemView.findViewById<ImageView>(R.id.account_selected_ind).visibility =
                    if (account.isChecked) View.VISIBLE else View.GONE
            }

        }
    }

}
