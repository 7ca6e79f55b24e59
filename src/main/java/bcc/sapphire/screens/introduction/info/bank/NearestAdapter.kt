/*
 * RecyclerView adapter that lists nearby devices from a list of NearDevice. addAll swaps in a new
 * list and redraws every row. Each bound row shows the device number, address and distance, plus
 * an icon and description picked from the device type. A tap on the row's layout hands that device
 * to the NearDeviceClick callback.
 */
package bcc.sapphire.screens.introduction.info.bank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.model.introduction.bank.NearDevice

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.item_info_bank_near_device.view.*

class NearestAdapter (var layoutInflater: LayoutInflater,
                      var nearDeviceClick: NearDeviceClick) : RecyclerView.Adapter<NearestAdapter.ViewHolder>() {

   // Starts empty, so the list shows no rows until addAll is called.
   private var content: List<NearDevice> = ArrayList()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contents = content[position]
        holder.itemView.takeOffMoneyLayout.setOnClickListener {
            nearDeviceClick.onNearDeviceClick(contents)
        }
        holder.itemView.takeOffATMnumber.text = "${contents.pdevice}"
        holder.itemView.takeOffAddress.text = "${contents.address}"
        holder.itemView.takeOffDistance.text = "${contents.distance}"

        // A null type is passed to GetImage and GetDescription as an empty string.
        Glide.with(holder.itemView.context).load(NearDevice.GetImage(contents.type?:"")).into(holder.itemView.takeOffMoneyIcon)
        holder.itemView.takeOffMoneyText.text = holder.itemView.context.resources.getString(NearDevice.GetDescription(contents.type?:""))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_info_bank_near_device, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = content.size

    fun addAll(items: List<NearDevice>) {
        // Keeps the caller's list by reference rather than copying it, then rebinds all rows at
        // once.
        content = items
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
