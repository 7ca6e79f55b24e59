/*
 * Binds a list of accounts into RecyclerView rows showing number, type and balance, and paints
 * blue the row whose account equals the stored selected account. A tap reads the position saved in
 * the row's tag during binding, passes that account to the registered OnAccountSelectEvent, then
 * redraws the list. The tap itself never moves the highlight: that changes only through
 * setCurrentAccount or the setItems overload that takes a current account.
 */
package bcc.sapphire.screens.categories.transfers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.screens.categories.transfers.OnAccountSelectEvent
import bcc.sapphire.utils.formatSpaceAmount
import java.math.BigDecimal

class AccountsAdapter(private val hideAmount: Boolean = false) : RecyclerView.Adapter<AccountsAdapter.ItemHolder>() {

    private var items = ArrayList<Accounts>()
    private var itemClick: OnAccountSelectEvent? = null
    private var selectedAccount: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_account_select, parent, false)
        // One listener per inflated view; since holders are recycled, it finds the item through
        // the tag refreshed on every bind instead of capturing a position.
        itemView.setOnClickListener {
            itemClick?.let { event ->
                event.onAccountSelected(items[it.tag as Int])
                notifyDataSetChanged()
            }
        }
        return ItemHolder(itemView)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.itemView.tag = position
        holder.itemView.findViewById<TextView>(R.id.account_number).text = item.account
        holder.itemView.findViewById<TextView>(R.id.account_type).text = item.type

        if (hideAmount) {
            holder.itemView.findViewById<TextView>(R.id.account_amount).visibility = View.GONE
        }

        // A null balance is shown as zero.
        val balance = item.balance ?: BigDecimal(0.0.toString())
        holder.itemView.findViewById<TextView>(R.id.account_amount).text =
            balance.formatSpaceAmount(if (item.currency.isNotEmpty()) item.currency[0] else "")

        val context = holder.itemView.context
        // Both branches set the colour because a recycled row may still carry the previous item's
        // highlight.
        if (selectedAccount == item.account) {
            holder.itemView.setBackgroundColor(context.resources.getColor(R.color.blue))
        } else {
            holder.itemView.setBackgroundColor(context.resources.getColor(R.color.white))
        }

        // Mint only for a strictly positive balance: 150.00 is mint, while zero, a negative amount
        // or null is red, because null becomes 0.0, which is not greater than 0.0.
        val grnColor =
            if (item.balance != BigDecimal(0.0.toString()) && (item.balance
                    ?: BigDecimal(0.0.toString())) > BigDecimal(0.0.toString())
            ) context.resources.getColor(R.color.dark_mint) else
                context.resources.getColor(R.color.red1)

        holder.itemView.findViewById<TextView>(R.id.account_amount).setTextColor(grnColor)
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setItems(items: ArrayList<Accounts>, add: Boolean = false) {
        // Copies the elements into the adapter's own list, so later changes to the caller's list
        // show only after another setItems call.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setItems(items: ArrayList<Accounts>, currentAccount: String) {
        selectedAccount = currentAccount
        setItems(items)
    }

    fun setCurrentAccount(account: String) {
        selectedAccount = account
        notifyDataSetChanged()
    }

    fun setOnAccountSelectEvent(onAccountSelectEvent: OnAccountSelectEvent) {
        itemClick = onAccountSelectEvent
    }

}
