/*
 * Shows AccountKZT entries in RecyclerView rows, turning each module code into a localized
 * account-type label. The row whose number equals the selected account gets a visible indicator
 * and a blue background. The adapter keeps its own copy of the items; setItems replaces them and
 * setCurrentAccount moves the mark, and each is followed by a full redraw.
 */
package bcc.sapphire.screens.categories.transfers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.not_grouped.AccountKZT
import bcc.sapphire.screens.categories.transfers.OnAccountSelectEvent
import bcc.sapphire.utils.formatSpaceAmount

class AccountsKztAdapter(private var itemClick: OnAccountSelectEvent) : RecyclerView.Adapter<AccountsKztAdapter.ItemHolder>() {

    private var items = ArrayList<AccountKZT>()
    private var selectedAccount: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_account_select, parent, false)
        return ItemHolder(itemView)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.itemView.tag = position
        // Only "00", "01" and "10" have labels; any other code shows the literal text unknown.
        holder.itemView.findViewById<TextView>(R.id.account_type).text = when (item.module) {
            "00" -> holder.itemView.context.getString(R.string.starbusiness_current_account)
            "01" -> holder.itemView.context.getString(R.string.starbusiness_deposit_account)
            "10" -> holder.itemView.context.getString(R.string.starbusiness_card_account)
            else -> "unknown"
        }

        holder.itemView.findViewById<TextView>(R.id.account_amount).text = item.balance.formatSpaceAmount()
        holder.itemView.findViewById<TextView>(R.id.account_number).text = item.number

        val context = holder.itemView.context
        // The indicator and background are set in both branches because a recycled row may still
        // show the previous item's mark.
        if (selectedAccount == item.number) {
            holder.itemView.findViewById<ImageView>(R.id.account_selected_ind).visibility = View.VISIBLE
            holder.itemView.setBackgroundColor(context.resources.getColor(R.color.blue))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.account_selected_ind).visibility = View.GONE
            holder.itemView.setBackgroundColor(context.resources.getColor(R.color.white))
        }

        // Unlike AccountsAdapter, only an exact 0.0 balance is red; a negative balance such as
        // -5.0 is shown in mint.
        val grnColor = if (item.balance == 0.0) context.resources.getColor(R.color.red1) else
            context.resources.getColor(R.color.dark_mint)
        holder.itemView.findViewById<TextView>(R.id.account_amount).setTextColor(grnColor)
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Clearing before adding means the list is replaced, not appended to.
     */
    fun setItems(items: ArrayList<AccountKZT>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setCurrentAccount(account: String) {
        selectedAccount = account
        notifyDataSetChanged()
    }
}
