/*
 * Lists ForeignBank entries with text filtering and reuses the item_tax_committee row layout.
 * original keeps the full set from setItems, and items is what the RecyclerView shows. filterData
 * rebuilds items from original on each call, so an empty query always brings back every bank.
 */
package bcc.sapphire.screens.reference.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.prefs.ForeignBank

class InternationalBanksAdapter : RecyclerView.Adapter<InternationalBanksAdapter.ItemHolder>() {

    private var original = ArrayList<ForeignBank>()
    private var items = ArrayList<ForeignBank>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tax_committee, parent, false)

        // The arrow is hidden once, when the row is created. Binding never shows it again, so
        // recycled rows stay without it.
        view.findViewById<ImageView>(R.id.item_arrow_right).visibility = View.GONE
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.itemView.tag = position

        // Layout ids are reused for other fields: receiver_name shows the description, bank_name
        // shows the address, and bin shows the SWIFT code.
        holder.itemView.findViewById<TextView>(R.id.receiver_name).text = item.description
        holder.itemView.findViewById<TextView>(R.id.bank_name).text = item.address
        holder.itemView.findViewById<TextView>(R.id.bin).text = item.swift_code
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    fun setItems(items:ArrayList<ForeignBank>){
        original.clear()
        original.addAll(items)

        this.items.clear()
        this.items.addAll(items)

        notifyDataSetChanged()
    }

    /**
     * A null or empty query restores all entries. Otherwise the SWIFT code is matched as stored
     * and the description after lowercasing. For example, the query "trade" keeps a bank described
     * as "First Trade Bank", while a SWIFT code match needs the query in the code's own letter
     * case.
     */
    fun filterData(query:String? = null){
        items.clear()

        if (TextUtils.isEmpty(query))
            items.addAll(original)
        else {
            for (item in original){

                if (item.swift_code.contains(query?:"") || item.description.lowercase().contains(query?:""))
                    items.add(item)
            }
        }

        notifyDataSetChanged()
    }
}
