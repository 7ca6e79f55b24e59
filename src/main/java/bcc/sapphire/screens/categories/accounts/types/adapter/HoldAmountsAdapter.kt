/*
 * Shows a list of HoldAmount records in a RecyclerView, one item_hold_amount row per record.
 * setItems replaces the adapter's own copy of the list and redraws every row. onBindViewHolder
 * then reads the record at the row's position and fills its five text views.
 */
package bcc.sapphire.screens.categories.accounts.types.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.model.not_grouped.HoldAmount
import bcc.sapphire.utils.formatSpaceAmount

class HoldAmountsAdapter : RecyclerView.Adapter<HoldAmountsAdapter.ItemHolder>() {

    /**
     * The adapter owns this list. setItems copies the caller's records into it, so adding to or
     * removing from the caller's list later has no effect until setItems is called again.
     */
    private val items = ArrayList<HoldAmount>()

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_hold_amount, parent, false)
        return ItemHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val hold = items[position]

        holder.itemView.findViewById<TextView>(R.id.blocked_amount).apply {
            // The hold amount is formatted in its own currency. When that currency is anything
            // other than "KZT", the transAmount in cardCurrency is added in parentheses. For a
            // "USD" hold this gives "amount (transAmount)". A trailing space is always left after
            // the first amount.
            text = "${hold.amount.formatSpaceAmount(hold.currency)} " +
                    if (hold.currency != "KZT") "(${hold.transAmount.formatSpaceAmount(hold.cardCurrency)})" else ""
        }
        holder.itemView.findViewById<TextView>(R.id.block_date).text = hold.blockDate
        holder.itemView.findViewById<TextView>(R.id.country).text = hold.country
        holder.itemView.findViewById<TextView>(R.id.city).text = hold.city
        holder.itemView.findViewById<TextView>(R.id.transaction_details).text = hold.details
    }

    /**
     * Clears and refills the list, then notifyDataSetChanged makes every row bind again, since the
     * old positions no longer match.
     */
    fun setItems(items: ArrayList<HoldAmount>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
