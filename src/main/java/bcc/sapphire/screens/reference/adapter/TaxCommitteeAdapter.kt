/*
 * Shows tax committee rows (description, bank and identifier) in a RecyclerView and reports taps
 * to the listener passed in. addItems appends entries and clear removes them all. A tapped row
 * finds its item through the position tag written when the row is bound.
 */
package bcc.sapphire.screens.reference.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.prefs.TaxCommittee
import java.util.ArrayList

class TaxCommitteeAdapter(private var itemClick: OnItemSelectedListener) : RecyclerView.Adapter<TaxCommitteeAdapter.ItemHolder>() {
    /**
     * It grows only through addItems and empties only through clear.
     */
    private var items = ArrayList<TaxCommittee>()

    interface OnItemSelectedListener {
        fun onItemSelected(item: TaxCommittee)
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tax_committee, parent, false).apply {

            // The listener is attached once per created view. The position comes from the view's
            // tag, which each bind updates, so the click still finds the right item after the view
            // is recycled.
            setOnClickListener {
                itemClick.onItemSelected(items[it.tag as Int])
            }
        })
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val committee = items[position]

        // This must run on every bind so that the click handler above finds the item now shown in
        // this row.
        holder.itemView.tag = position

        holder.itemView.findViewById<TextView>(R.id.receiver_name).text = committee.description
        holder.itemView.findViewById<TextView>(R.id.bank_name).text = committee.bank
        // The committee's idn fills the format argument of the string resource.
        holder.itemView.findViewById<TextView>(R.id.bin).text = holder.itemView.context.getString(R.string.starbusiness_bin_format, committee.idn)
    }

    /**
     * Appends rather than replaces. To reload, call clear first; otherwise entries pile up,
     * duplicates included.
     */
    fun addItems(items: ArrayList<TaxCommittee>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        this.items.clear()
        notifyDataSetChanged()
    }
}
