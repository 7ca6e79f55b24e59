/*
 * Feeds a list of popup items to an AdapterView, showing each item's value text in an item_popup
 * row. setItems replaces the contents, and getClickedItem turns a clicked position back into that
 * value.
 */
package bcc.sapphire.screens.categories.menu.add_employee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import bcc.sapphire.R
import bcc.sapphire.model.not_grouped.PopupItem

class CustomPopupAdapter(context: Context) : BaseAdapter() {

    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private var items: ArrayList<PopupItem> = arrayListOf()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        // A recycled row is reused as given, and only its text is rewritten.
        if (convertView == null)
            convertView = layoutInflater.inflate(R.layout.item_popup, parent, false)
        convertView!!.findViewById<TextView>(R.id.value).text = items[position].value
        return convertView
    }

    fun getClickedItem(position: Int): String {
        return items[position].value
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    fun setItems(items: List<PopupItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Ids are just positions, so they change whenever setItems reorders the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
