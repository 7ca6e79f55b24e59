/*
 * Feeds a RecyclerView with bank rows that show a name and a code. It keeps an unfiltered copy in
 * original and the displayed rows in items. setItems loads both lists, filterData rebuilds items
 * from original, and binding reads items by adapter position.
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
import kz.landavo.database.entity.Bank
import java.util.ArrayList
import java.util.Locale

class KZBanksAdapter : RecyclerView.Adapter<KZBanksAdapter.ItemHolder>() {
    private val items = ArrayList<Bank>()
    /**
     * Used only as the source that filterData draws from. The displayed rows always come from
     * items.
     */
    private val original = ArrayList<Bank>()

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bank, parent, false).apply {

            // The selection indicator is hidden once, when the row is created. A recycled holder
            // keeps it hidden, and onBindViewHolder never changes it.
            findViewById<ImageView>(R.id.select_ind).visibility = View.GONE
        })
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val bank = items[position]

        holder.itemView.tag = position

        holder.itemView.findViewById<TextView>(R.id.bank_name).text = bank.name
        holder.itemView.findViewById<TextView>(R.id.bank_code).text = bank.code
    }

    fun setItems(items: ArrayList<Bank>) {
        this.original.clear()
        this.original.addAll(items)

        this.items.clear()
        this.items.addAll(items)

        notifyDataSetChanged()
    }

    fun filterData(query: String? = null) {
        // The displayed list is emptied first, so each call starts from scratch and earlier
        // filters do not stack.
        items.clear()

        if (TextUtils.isEmpty(query)) {
            items.addAll(original)
        }
        else {
            for (item in original) {
                // The code is matched as typed, and the name is lowercased first. For example, the
                // query "12" keeps any bank whose code contains "12".
                if (item.code.contains(query ?: "") || item.name.lowercase(Locale.getDefault()).contains(query ?: "")) {
                    items.add(item)
                }
            }
        }

        // The list can shrink or grow by any amount, so the whole data set is reported as changed.
        notifyDataSetChanged()
    }
}
