/*
 * Shows a read-only list of CurrencyArchive entries. Each row gives a rate with its currency and a
 * date, both formatted through string resources. setItems replaces the whole list and redraws it,
 * and the rows have no click handling.
 */
package bcc.sapphire.screens.reference.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.prefs.CurrencyArchive

class CurrencyArchiveAdapter: RecyclerView.Adapter<CurrencyArchiveAdapter.ItemHolder>() {
    private var items = ArrayList<CurrencyArchive>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_currency_archive, parent, false)

        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]

        // The rate and currency are joined with a space into one format argument. For example,
        // rate 450.5 and currency "USD" become "450.5 USD" before insertion into the format
        // string.
        holder.itemView.findViewById<TextView>(R.id.currency_rate).text = holder.itemView.context.getString(R.string.starbusiness_currency_format,
                "${item.rate} ${item.currency_sell}")
        holder.itemView.findViewById<TextView>(R.id.date).text = holder.itemView.context.getString(R.string.starbusiness_currency_date_format,
                item.date)
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * appear until setItems is called again.
     */
    fun setItems(items: ArrayList<CurrencyArchive>){
        this.items.clear()
        this.items.addAll(items)

        notifyDataSetChanged()
    }
}
