/*
 * Shows ATM records as rows inflated from one layout, each filled with name, address, working
 * time, distance and an open or closed icon. The whole list is replaced through addAll, which
 * rebinds every row, and tapping a row hands that row's ATM to the OnAtmClick callback given at
 * construction.
 */
package bcc.sapphire.screens.introduction.info.bank.atm.list

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.introduction.bank.ATM
import bcc.sapphire.screens.introduction.info.bank.OnAtmClick

class AtmListAdapter(private val inflater: LayoutInflater, private val onAtmClick: OnAtmClick) :
    RecyclerView.Adapter<AtmListAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Replaced by reference in addAll. Assigning it directly does not notify the RecyclerView, so
     * visible rows keep their old contents until a notify call.
     */
    var list: List<ATM> = mutableListOf()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val atm = list[position]

        holder.itemView.findViewById<TextView>(R.id.name).text = atm.name
        holder.itemView.findViewById<TextView>(R.id.address).text = atm.address
        holder.itemView.findViewById<TextView>(R.id.working_time).text = atm.workingTime
        holder.itemView.findViewById<TextView>(R.id.distance).text = atm.distance

        holder.itemView.findViewById<ImageView>(R.id.work_now)
            .setImageDrawable(getWorkNowImage(holder.itemView.context, atm))

        /**
         * A new listener is set on every bind, replacing the previous one, so a recycled row
         * always reports the ATM now bound to it.
         */
        holder.itemView.setOnClickListener {
            onAtmClick.onClick(atm)
        }
    }

    /**
     * Picks bank_open when isOpen returns true and bank_close otherwise. The drawable is resolved
     * against the row's own context, so theme attributes follow that view.
     */
    private fun getWorkNowImage(context: Context, atm: ATM): Drawable? {
        return ContextCompat.getDrawable(
            context, if (atm.isOpen()) R.drawable.bank_open else R.drawable.bank_close
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_info_bank_atm_dep, parent, false))
    }

    override fun getItemCount(): Int {
        return list.count()
    }

    /**
     * Stores the given list as is, without copying, then asks for a full rebind.
     */
    fun addAll(data: List<ATM>) {
        list = data
        notifyDataSetChanged()
    }

}
