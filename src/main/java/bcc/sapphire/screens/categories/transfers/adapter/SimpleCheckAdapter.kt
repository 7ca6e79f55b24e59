/*
 * A single-choice list adapter. Each row shows a radio button with an item's value and a text with
 * its description, and the field index holds the one selected position. Checking a row's radio,
 * directly or by tapping its description, stores that row's position and redraws every row, so
 * only the matching row stays checked. Callers fill the list with setItems, pick a row by value or
 * by position with setCurrentItem, and read the choice back with getValue, getDesc and getIndex.
 * Because index starts at 0, the first row is selected until something else is chosen.
 */
package bcc.sapphire.screens.categories.transfers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RadioButton
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.model.not_grouped.SimpleCheckItem

class SimpleCheckAdapter(context: Context) : BaseAdapter() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private val items = ArrayList<SimpleCheckItem>()
    private var index = 0

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, getView: View?, parent: ViewGroup?): View {
        val p = items[position]

        // Listeners are attached only when a row is first inflated. They read the position from
        // the tag instead of capturing it, so they stay correct when the row is reused.
        var view: View? = getView
        if (view == null) {
            view = layoutInflater.inflate(R.layout.item_simple_check, parent, false)

            // The radio button's tag holds the position of its row
            view!!.findViewById<RadioButton>(R.id.value).setOnCheckedChangeListener { btn, b ->
                if (b) {
                    index = btn.tag as Int
                    // Redraws all rows, so the row that was checked before is cleared by the
                    // isChecked rule in getView.
                    notifyDataSetChanged()
                }
            }

            view.findViewById<TextView>(R.id.value_desc).setOnClickListener {
                // Toggles the radio. Turning it on fires the listener above and selects this row,
                // while turning it off leaves index unchanged.
                view!!.findViewById<RadioButton>(R.id.value).isChecked = !view!!.findViewById<RadioButton>(R.id.value).isChecked
            }
        }

        // The tag must be updated before isChecked is set, because setting isChecked can fire the
        // listener, which reads the tag.
        view!!.findViewById<RadioButton>(R.id.value).tag = position
        view.findViewById<RadioButton>(R.id.value).isChecked = index == position
        view.findViewById<RadioButton>(R.id.value).text = p.value

        view.findViewById<TextView>(R.id.value_desc).text = p.desc

        return view
    }

    fun setItems(items: List<SimpleCheckItem>) {
        this.items.clear()
        this.items.addAll(items)
        // A stale selection is dropped. For example, index 4 with a new list of 3 items becomes
        // -1. An empty list leaves index unchanged.
        if (this.items.isNotEmpty() && index >= this.items.size) index = -1
        notifyDataSetChanged()
    }

    fun setCurrentItem(selectedCurrency: String) {
        // The first matching value wins, and if nothing matches the selection stays at -1.
        index = -1
        for (i in 0 until items.size){
            if (items[i].value == selectedCurrency){
                index = i
                break
            }
        }
        notifyDataSetChanged()
    }

    fun setCurrentItem(position: Int) {
        index = position
        notifyDataSetChanged()
    }

    fun getValue(): String{
        if (items.isEmpty() || index == -1) return ""
        return items[index].value
    }

    fun getDesc(): String{
        if (items.isEmpty() || index == -1) return ""
        return items[index].desc
    }

    fun getIndex(): Int{
        return index
    }

}
