/*
 * Drives a single-choice currency list in which each row has a radio button showing the currency
 * code and a text showing its description. index holds the chosen position. Checking a radio
 * button stores its position tag in index and redraws the list, so every other row is unchecked.
 * Tapping the description toggles the radio button. value and desc read the currency at index.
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
import bcc.sapphire.model.ordering.Currency

import java.util.ArrayList

class CurrencyListAdapter(context: Context) : BaseAdapter() {
    private var layoutInflater = LayoutInflater.from(context)
    private var items: ArrayList<Currency> = ArrayList()
    var index = 0
        private set

    override fun getCount() = items.size

    override fun getItemId(position: Int) = position.toLong()

    override fun getItem(position: Int) = items[position]


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = items[position]
        val view: View = convertView
            ?: layoutInflater.inflate(R.layout.item_accounts, parent, false)!!

        // Listeners are attached only when a new row is inflated. Reused rows keep them and read
        // the position from the tag set below, so they still act on the right item.
        if (convertView == null) {
            view.findViewById<RadioButton>(R.id.account)
                .setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        index = buttonView.tag as Int
                        notifyDataSetChanged()
                    }
                }

            view.findViewById<TextView>(R.id.account_type).setOnClickListener {
                val radio = view.findViewById<RadioButton>(R.id.account)
                radio.isChecked = !view.findViewById<RadioButton>(R.id.account).isChecked
            }
        }


        // The tag must be set before isChecked, because setting isChecked can fire the listener,
        // which reads the tag as the new index.
        view.findViewById<RadioButton>(R.id.account).tag = position
        view.findViewById<RadioButton>(R.id.account).isChecked = index == position
        view.findViewById<RadioButton>(R.id.account).text = item.currency
        view.findViewById<TextView>(R.id.account_type).text = item.description


        return view
    }

    fun setItems(items: List<Currency>) {
        this.items.clear()
        this.items.addAll(items)
        // Resets an index that is out of range for the new list: with index 3 and two items, index
        // becomes 0.
        if (index >= this.items.size) index = 0

        this.notifyDataSetChanged()
    }


    /**
     * The position is not range-checked here, and value and desc index items with it directly.
     */
    fun setCurrentItem(position: Int) {
        this.index = position
        this.notifyDataSetChanged()
    }

    /**
     * Guards against an empty list and an index of -1 before reading items[index].
     */
    val value: String
        get() = if ((items.isNotEmpty() && index != -1)) items[index].currency else ""

    val desc: String
        get() = if ((items.isNotEmpty() && index != -1)) items[index].description else ""


}
