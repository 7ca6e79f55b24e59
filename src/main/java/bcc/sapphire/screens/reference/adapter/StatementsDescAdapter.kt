/*
 * Shows a plain list of Reason entries, one line of text each, through a BaseAdapter. setItems
 * replaces the whole list and notifies the view. getView reads entries by position from that same
 * list.
 */
package bcc.sapphire.screens.reference.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.model.prefs.Reason
import java.util.ArrayList

class StatementsDescAdapter(context: Context) : BaseAdapter() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * The only source of rows. Positions given to getItem and getView index it directly and must
     * be below getCount.
     */
    private val items = ArrayList<Reason>()

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Rows are reused through convertView, and only the text field is set on each call.
        return (convertView ?: layoutInflater.inflate(R.layout.item_statements_desc, parent, false)).apply {
            findViewById<TextView>(R.id.text1).text = items[position].reason
        }
    }

    fun setItems(items: ArrayList<Reason>) {
        // The list is cleared before the copy, so the new entries replace the old ones instead of
        // being added to them.
        this.items.clear()
        this.items.addAll(items)

        notifyDataSetChanged()
    }
}
