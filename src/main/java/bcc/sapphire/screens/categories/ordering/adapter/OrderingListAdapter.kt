/*
 * Shows a list of Payment records in a RecyclerView, one inflated row per payment, with a date
 * header only on records that ask for it. setItems replaces the whole list and redraws it.
 * onBindViewHolder fills a row from its payment and stores the row's position in the view tag. The
 * click listener set up in onCreateViewHolder reads that tag back to hand the matching Payment to
 * the optional OnItemClickListener.
 */
package bcc.sapphire.screens.categories.ordering.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.ordering.Payment
import bcc.sapphire.screens.categories.ordering.OnItemClickListener
import bcc.sapphire.utils.formatSpaceAmount

class OrderingListAdapter(
    private var itemClick: OnItemClickListener? = null
) : RecyclerView.Adapter<OrderingListAdapter.ItemHolder>() {

    /**
     * The adapter's own list. setItems copies entries into it, so later changes to the caller's
     * list do not reach the rows.
     */
    private var items: ArrayList<Payment> = arrayListOf()

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_ordering_item, parent, false)

        return ItemHolder(view).also {
            // Attached once per holder. The index is read from the tag at click time, so it
            // follows whichever position the recycled row was last bound to. With no listener set,
            // a click does nothing.
            view.setOnClickListener { v ->
                itemClick?.onItemClick(items[v.tag as Int])
            }
        }
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]

        // The click listener reads the bound position from the tag
        holder.itemView.tag = position

        // Every branch sets visibility both ways because a recycled row may still show a previous
        // item's header. Dashes in valuedate become dots, so "a-b-c" reads "a.b.c".
        if (item.showHeaderDate) {
            holder.itemView.findViewById<TextView>(R.id.byDateTextView).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.byDateTextView).text =
                item.valuedate.replace("-",".")
        } else {
            holder.itemView.findViewById<TextView>(R.id.byDateTextView).visibility = View.GONE
        }

        holder.itemView.findViewById<TextView>(R.id.transactionTypeTextView).text =
            item.payment_desc


        // A non-empty amount_cr marks a credit, shown with "+" in mint. Otherwise amount_db is
        // shown with "-" in dark grey, falling back to "0.00" when it is null.
        if(!item.amount_cr.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.receiverTextView).text =
                item.receiver_name
            holder.itemView.findViewById<TextView>(R.id.amountTextView).text =
                "+${
                    formatSpaceAmount(
                        item.amount_cr ?: "0.00",
                        item.cm_trans_currency
                    )
                }"
            holder.itemView.findViewById<TextView>(R.id.amountTextView).setTextColor(
                holder.itemView.resources.getColor(R.color.dark_mint)
            )
        } else {
            holder.itemView.findViewById<TextView>(R.id.receiverTextView).text =
                item.receiver_name
            holder.itemView.findViewById<TextView>(R.id.amountTextView).text =
                "-${
                    formatSpaceAmount(
                        item.amount_db ?: "0.00",
                        item.cm_trans_currency
                    )
                }"

            holder.itemView.findViewById<TextView>(R.id.amountTextView).setTextColor(
                holder.itemView.resources.getColor(R.color.black_78)
            )
        }

        // A payment_status of 0 shows the error text and mark and turns the time red. Any other
        // value hides them and restores the grey time colour.
        if(item.payment_status == 0) {
            holder.itemView.findViewById<TextView>(R.id.transactionErrorTextView).visibility = View.VISIBLE
            holder.itemView.findViewById<View>(R.id.errorMarkView).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.transactionTimeTextView).apply {
                setTextColor(
                    holder.itemView.resources.getColor(R.color.red1))
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.transactionErrorTextView).visibility = View.GONE
            holder.itemView.findViewById<View>(R.id.errorMarkView).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.transactionTimeTextView).apply {
                setTextColor(
                    holder.itemView.resources.getColor(R.color.cool_gray11))
            }
        }
    }

    /**
     * Clears and refills the list, then redraws every row rather than animating individual
     * changes.
     */
    fun setItems(items: ArrayList<Payment>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
