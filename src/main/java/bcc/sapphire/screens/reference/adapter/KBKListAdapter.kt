/*
 * Backs an adapter-driven list of KBK entries, each shown as a code and description row. It keeps
 * two lists: a full copy and a visible subset. setItems fills both, and filterData rebuilds the
 * visible subset from the full copy. getCount, getItem and getView read only the visible subset,
 * so a position always refers to the current filtered result.
 */
package bcc.sapphire.screens.reference.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import bcc.sapphire.R
import kz.landavo.database.entity.KBK
import java.util.ArrayList
import java.util.LinkedList
import java.util.Locale

class KBKListAdapter(context: Context) : BaseAdapter() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private val items = ArrayList<KBK>()
    /**
     * Holds the rows on screen. It is cleared and refilled by setItems and filterData, and nothing
     * else changes it.
     */
    private val content = LinkedList<KBK>()

    override fun getCount(): Int {
        return content.size
    }

    override fun getItem(position: Int): Any {
        return content[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled convertView is reused as is, and both text fields are overwritten so no
        // earlier entry's text remains.
        return (convertView ?: layoutInflater.inflate(R.layout.item_purpose, parent, false)).apply {
            val entry = content[position]

            findViewById<TextView>(R.id.purpose_code).text = entry.code
            findViewById<TextView>(R.id.purpose_desc).text = entry.description

        }
    }

    fun setItems(items: ArrayList<KBK>) {
        this.items.clear()
        content.clear()

        this.items.addAll(items)
        content.addAll(items)

        notifyDataSetChanged()
    }

    fun filterData(query: String? = null) {
        content.clear()

        // A null or empty query restores every item, so filterData() with no argument shows the
        // whole list again.
        if (TextUtils.isEmpty(query)) {
            content.addAll(items)
        }
        else {
            for (item in items) {
                // The code is matched against the query as typed, while the description is
                // lowercased with the default locale first. An item matching either field is added
                // once, in its original order.
                if (item.code.contains(query
                        ?: "") || item.description.lowercase(Locale.getDefault()).contains(query ?: "")) {
                    content.add(item)
                }
            }
        }

        notifyDataSetChanged()
    }
}
