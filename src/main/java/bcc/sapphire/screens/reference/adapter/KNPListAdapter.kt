/*
 * Lists KNP entries as code and description rows, keeping a full list and a filtered visible list.
 * setItems loads data into both lists. filterData narrows what getCount, getItem and getView see,
 * so positions index the filtered list rather than the full one.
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
import kz.landavo.database.entity.KNP
import java.util.ArrayList
import java.util.LinkedList
import java.util.Locale

class KNPListAdapter(context: Context) : BaseAdapter() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private val items = ArrayList<KNP>()
    private val content = LinkedList<KNP>()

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
        return (convertView ?: layoutInflater.inflate(R.layout.item_purpose, parent, false)).apply {
            val entry = content[position]

            findViewById<TextView>(R.id.purpose_code).text = entry.code
            findViewById<TextView>(R.id.purpose_desc).text = entry.description

        }
    }

    fun setItems(items: ArrayList<KNP>?) {
        // Null or empty input returns without touching either list. The previously loaded rows
        // stay on screen and no change is notified.
        if (items ?.isNotEmpty() == true) {
            this.items.clear()
            content.clear()

            // Here items is known to be non-null because the check above passed.
            this.items.addAll(items)
            content.addAll(items)

            notifyDataSetChanged()
        }
    }

    fun filterData(query: String? = null) {
        content.clear()

        // A null or empty query puts every loaded item back into the visible list.
        if (TextUtils.isEmpty(query)) {
            content.addAll(items)
        }
        else {
            for (item in items) {
                // The description is lowercased before the check. For example, the query "tax"
                // keeps an item with description "Tax payment", because "tax payment" contains it.
                // The code is compared without any case change.
                if (item.code.contains(query
                        ?: "") || item.description.lowercase(Locale.getDefault()).contains(query ?: "")) {
                    content.add(item)
                }
            }
        }

        notifyDataSetChanged()
    }

}
