/*
 * Supplies CountryCode rows to a list widget through BaseAdapter and supports text filtering.
 * items holds the full set loaded by setItems, and content holds what is shown. filterData
 * rebuilds content from items. getCount, getItem and getView read only content, so every position
 * refers to the filtered list.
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
import kz.landavo.database.entity.CountryCode
import java.util.LinkedList

class CountryCodeListAdapter(context: Context): BaseAdapter() {

    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private var content = LinkedList<CountryCode>()
    private var items = ArrayList<CountryCode>()

    override fun getCount(): Int = content.size

    override fun getItem(position: Int): Any = content[position]

    /**
     * The position doubles as the id, so an entry's id changes whenever the filter changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = content[position]
        var lv = convertView

        // A recycled view is reused, and a new one is inflated only when none is given. The
        // item_purpose layout's code and description fields carry this data.
        if (lv == null) lv = layoutInflater.inflate(R.layout.item_purpose, parent,false)

        lv!!.findViewById<TextView>(R.id.purpose_code).text = item.code
        lv.findViewById<TextView>(R.id.purpose_desc).text = item.description

        return lv
    }

    fun setItems(items:ArrayList<CountryCode>)
    {
        this.items.clear()
        this.items.clear()
        content.clear()

        this.items.addAll(items)
        content.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * A null or empty query restores all entries. Otherwise an entry is kept when its lowercased
     * code or description contains the query; for example, "kz" keeps code "KZ". The ?: fallbacks
     * only satisfy the type checker, because the else branch runs only with a non-empty query.
     */
    fun filterData(query:String? = null){
        content.clear()

        if (TextUtils.isEmpty(query))
            content.addAll(items)
        else {
            for (code in items)
            {
                if (code.code.lowercase().contains(query?:"") || code.description.lowercase().contains(query?:""))
                    content.add(code)
            }
        }

        notifyDataSetChanged()
    }
}
