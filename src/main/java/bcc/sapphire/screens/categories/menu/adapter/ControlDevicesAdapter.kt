/*
 * Shows a list of devices with name, OS version, app version and a state line. The state line's
 * text, colour and left icon come from the state string: "1" gives mint with a check, "0" gives
 * red with a block icon, and anything else gives gray with a phone icon. The list starts empty and
 * is filled only through setItems, which copies the given devices and refreshes every row. A tap
 * looks up the device by the position tag set at bind and hands it to OnDeviceClickListener.
 */
package bcc.sapphire.screens.categories.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.settings.Device

class ControlDevicesAdapter(private var itemClick: OnDeviceClickListener) :
    RecyclerView.Adapter<ControlDevicesAdapter.ItemHolder>() {

    /**
     * Receives the Device whose row was tapped.
     */
    interface OnDeviceClickListener {
        fun onDeviceClick(device: Device)
    }

    /**
     * Owned by the adapter. setItems copies entries into it, so later changes to the caller's list
     * do not show until setItems is called again.
     */
    private var items = arrayListOf<Device>()

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_device, parent, false)
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(id: View) {
                // The tag holds the position written by the last onBindViewHolder for this view.
                val device = items[id.tag as Int]
                itemClick.onDeviceClick(device)
            }
        })
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.itemView.tag = position
        holder.itemView.findViewById<TextView>(R.id.device_name).text = item.name
        holder.itemView.findViewById<TextView>(R.id.os_version).text =
            holder.itemView.context.getString(R.string.starbusiness_os_version, item.osVer)
        holder.itemView.findViewById<TextView>(R.id.app_version).text =
            holder.itemView.context.getString(R.string.starbusiness_app_version, item.appVer)
        // Any state other than "1" and "0" falls to the gray phone-icon case.
        when (item.state) {
            "1" -> {
                holder.itemView.findViewById<TextView>(R.id.device_state).text =
                    holder.itemView.resources.getString(
                        R.string.starbusiness_device_state_1
                    )
                setStateView(
                    holder.itemView.findViewById<TextView>(R.id.device_state),
                    R.color.dark_mint,
                    R.drawable.icon_check
                )
            }

            "0" -> {
                holder.itemView.findViewById<TextView>(R.id.device_state).text =
                    holder.itemView.resources.getString(
                        R.string.starbusiness_device_state_0
                    )
                setStateView(
                    holder.itemView.findViewById<TextView>(R.id.device_state),
                    R.color.red1,
                    R.drawable.icon_block
                )
            }

            else -> {
                holder.itemView.findViewById<TextView>(R.id.device_state).text =
                    holder.itemView.resources.getString(
                        R.string.starbusiness_device_state_2
                    )
                setStateView(
                    holder.itemView.findViewById<TextView>(R.id.device_state),
                    R.color.cool_gray32,
                    R.drawable.icon_smartphone
                )
            }
        }
    }

    fun setItems(items: ArrayList<Device>) {
        // Clearing before adding replaces the rows rather than appending to them; an empty
        // argument leaves no rows.
        this.items.clear()
        this.items.addAll(items)
        // Refreshes every row because the whole list may have changed, and rebinding also rewrites
        // each row's position tag.
        notifyDataSetChanged()
    }

    /**
     * setCompoundDrawablesWithIntrinsicBounds puts the icon in the left slot and clears the other
     * three with 0. Because every state branch calls this method, a recycled row never keeps its
     * old colour or icon.
     */
    private fun setStateView(view: TextView, color: Int, icon: Int) {
        view.setTextColor(view.resources.getColor(color))
        view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }
}
