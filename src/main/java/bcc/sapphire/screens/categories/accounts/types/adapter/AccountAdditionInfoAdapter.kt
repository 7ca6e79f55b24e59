/*
 * Binds a list of CardIndex records to card-file rows in a RecyclerView. Each row shows the
 * narrative, bank id, account, priority, reference number, formatted amount, currency and document
 * date. setItems replaces the whole list and triggers a full rebind. The placement-date block is
 * hidden or shown once, when a row view is inflated.
 */
package bcc.sapphire.screens.categories.accounts.types.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.model.account_details.CardIndex
import bcc.sapphire.utils.formatSpaceAmount

/**
 * showPlacementDate is read only in onCreateViewHolder, so changing it later affects only rows
 * inflated afterwards; recycled rows keep the visibility they were created with.
 */
class AccountAdditionInfoAdapter(var showPlacementDate: Boolean) : RecyclerView.Adapter<AccountAdditionInfoAdapter.ItemHolder>() {

    private var items = ArrayList<CardIndex>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_card_file, parent, false).apply {
                findViewById<LinearLayout>(R.id.placement_date_layout).visibility = if(!showPlacementDate) View.GONE else View.VISIBLE
            })

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        items[position].let { item ->
            holder.itemView.findViewById<TextView>(R.id.client_name).text = item.narrative
            holder.itemView.findViewById<TextView>(R.id.bik).text = item.bankId
            holder.itemView.findViewById<TextView>(R.id.iik).text = item.account
            holder.itemView.findViewById<TextView>(R.id.payment_queue).text = item.payment_priority
            holder.itemView.findViewById<TextView>(R.id.doc_number).text = item.refno
            holder.itemView.findViewById<TextView>(R.id.amount).text = formatSpaceAmount(item.amount)
            holder.itemView.findViewById<TextView>(R.id.currency).text = item.scurrency
            // The date text is bound even when its layout was hidden, so toggling visibility alone
            // is enough to reveal it.
            holder.itemView.findViewById<TextView>(R.id.placement_date).text = item.docdate
        }
    }

    /**
     * Clears and then copies, so the adapter owns its own list and later changes to the caller's
     * list do not show until setItems is called again.
     */
    fun setItems(items: ArrayList<CardIndex>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)
}
