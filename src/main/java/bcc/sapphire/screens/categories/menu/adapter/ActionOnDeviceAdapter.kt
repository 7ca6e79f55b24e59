/*
 * Supplies a one-row list that offers to block or unblock a single device. The choice is made
 * once, at construction, from the device's state string: "0" gives unblock and any other value
 * gives block. Rows reuse convertView, and only the unblock row is shown in red1.
 */
package bcc.sapphire.screens.categories.menu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.model.settings.Device

class ActionOnDeviceAdapter(context: Context, private var device: Device) : BaseAdapter() {

    private val layoutInflater = LayoutInflater.from(context)

    /**
     * Holds string resource ids, which getView passes to setText; init adds only one of them.
     */
    private val items = ArrayList<Int>(2)

    init {
        val item = if (device.state == "0") {
            R.string.starbusiness_unblock
        } else {
            R.string.starbusiness_block
        }
        items.add(item)
    }

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getCount() = items.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: layoutInflater.inflate(R.layout.item_single, parent, false)
        view.findViewById<TextView>(R.id.single_item).setText(items[position])
        view.findViewById<TextView>(R.id.single_item).setTextColor(
            when {
                // The colour is chosen from device.state, not from the row text. With a single
                // row, state "0" at position 0 is exactly the unblock row.
                device.state == "0" && position == 0 -> {
                    view.resources.getColor(R.color.red1)
                }
                else -> {
                    view.resources.getColor(R.color.black)
                }
            }
        )
        return view
    }
}
