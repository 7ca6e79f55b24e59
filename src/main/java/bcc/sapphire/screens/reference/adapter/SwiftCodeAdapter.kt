/*
 * Lists foreign banks by SWIFT code and description, using the bank row layout. It keeps a full
 * list and a filtered visible list. setItems loads both, ignoring null or empty input. filterData
 * rebuilds the visible list, and the BaseAdapter methods read only that visible list.
 */
package bcc.sapphire.screens.reference.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.model.prefs.ForeignBank
import java.util.ArrayList
import java.util.LinkedList
import java.util.Locale

class SwiftCodeAdapter(context: Context) : BaseAdapter() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private val items = ArrayList<ForeignBank>()
    private val content = LinkedList<ForeignBank>()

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
        // Only a newly inflated row is adjusted: its root is cast to RelativeLayout, and both the
        // selection indicator and the child at index 3 are hidden. A recycled convertView already
        // carries these changes. The cast throws if the layout's root is another type.
        return (convertView ?: layoutInflater.inflate(R.layout.item_bank, parent, false).apply {
            (this as RelativeLayout).findViewById<ImageView>(R.id.select_ind).visibility = View.GONE
            this.getChildAt(3).visibility = View.GONE
        }).apply {
            val entry = content[position]

            // The field named bank_name shows the SWIFT code, and the field named bank_code shows
            // the description.
            findViewById<TextView>(R.id.bank_name).text = entry.swift_code
            findViewById<TextView>(R.id.bank_code).text = entry.description

        }
    }

    fun setItems(items: ArrayList<ForeignBank>?) {
        // Null or empty input keeps the previous data and skips the change notification.
        if (items ?.isNotEmpty() == true) {
            this.items.clear()
            content.clear()

            this.items.addAll(items)
            content.addAll(items)

            notifyDataSetChanged()
        }
    }

    fun filterData(query: String? = null) {
        content.clear()

        if (TextUtils.isEmpty(query)) {
            content.addAll(items)
        }
        else {
            for (item in items) {
                // Both fields are lowercased before matching, but the query is not. For example,
                // the query "abc" keeps an entry whose code is "ABCDEF12".
                if (item.swift_code.lowercase(Locale.getDefault()).contains(query
                        ?: "") || item.description.lowercase(Locale.getDefault()).contains(query ?: "")) {
                    content.add(item)
                }
            }
        }

        notifyDataSetChanged()
    }

}
