/*
 * Renders transfer history entries in a RecyclerView and passes a tapped entry to the optional
 * listener. Each row gets an icon, loaded with Glide, and a label, both looked up in PayType by
 * the lowercased type. It also shows the amount formatted with its currency, the receiver and the
 * date. setItems appends rather than replaces, so repeated calls add up until clear() empties the
 * list.
 */
package bcc.sapphire.screens.categories.transfers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.model.transfers.History
import bcc.sapphire.utils.PayType
import bcc.sapphire.utils.formatSpaceAmount

import com.bumptech.glide.Glide

import java.util.ArrayList
import java.util.Locale

class HistoryAdapter(private var event: OnHistorySelectListener? = null) : RecyclerView.Adapter<HistoryAdapter.ItemHolder>() {
    private var items: ArrayList<History> = ArrayList()


    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)

        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The tag holds the bound position. When no listener was passed, the click does
                // nothing.
                event?.onHistorySelected(items[v.tag as Int])
            }

        })

        return ItemHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]

        holder.itemView.tag = position
        // The type is lowercased with the default locale before both PayType lookups, so those
        // lookups receive the same key.
        Glide.with(holder.itemView).load(PayType.getPayTypeIco(item.type.lowercase(Locale.getDefault())))
            .into(holder.itemView.findViewById<ImageView>(R.id.transfer_ico))
        holder.itemView.findViewById<TextView>(R.id.transfer_type).text =
            PayType.getPayTypeDesc(item.type.lowercase(Locale.getDefault()))
        holder.itemView.findViewById<TextView>(R.id.amount).text =
            formatSpaceAmount(item.amount, item.scurrency)
        holder.itemView.findViewById<TextView>(R.id.receiver).text = item.receiver
        holder.itemView.findViewById<TextView>(R.id.transfer_date).text = item.date
    }

    fun setItems(items: ArrayList<History>) {
        // Appends to the existing entries; call clear() first to show only the new list.
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    interface OnHistorySelectListener {
        fun onHistorySelected(history: History)
    }

}
