/*
 * Shows a list of Person objects by name, one row per entry, reusing the row view passed in when
 * there is one.
 */
package bcc.sapphire.screens.categories.transfers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.model.not_grouped.Person

/**
 * The list is stored by reference, so getItems returns this same list to callers.
 */
class SimplePersonAdapter(context: Context, private val items: ArrayList<Person>) : BaseAdapter() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = items.size

    fun getItems(): ArrayList<Person> = items

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, getView: View?, parent: ViewGroup?): View {
        val p = items[position]

        val view =
            getView ?: layoutInflater.inflate(R.layout.item_person, parent, false)

        view.findViewById<TextView>(R.id.person_name).text = p.name

        return view
    }
}
