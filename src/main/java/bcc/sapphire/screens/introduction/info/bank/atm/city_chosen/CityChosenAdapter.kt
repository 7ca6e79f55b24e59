/*
 * Binds a list of ATM models to rows of item_info_bank_atm_dep and forwards row taps to the
 * OnAtmClick given at construction. Each row shows the name, address, working time and an open or
 * closed icon.
 */
package bcc.sapphire.screens.introduction.info.bank.atm.city_chosen

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.introduction.bank.ATM
import bcc.sapphire.screens.introduction.info.bank.OnAtmClick
import android.content.Context
import kotlinx.android.synthetic.main.item_info_bank_atm_dep.view.*

class CityChosenAdapter(
    private val inflater: LayoutInflater,
    private val onAtmClick: OnAtmClick
) : RecyclerView.Adapter<CityChosenAdapter.ViewHolder>() {

    // addAll replaces this list rather than appending to it; it starts empty, so the item count is
    // 0 until the first data arrives.
    var list: List<ATM> = arrayListOf()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val atm = list[position]
        holder.itemView.name.text = atm.name
        holder.itemView.address.text = atm.address
        holder.itemView.working_time.text = atm.workingTime
        holder.itemView.distance.text = atm.distance
        val context = holder.itemView.context
        holder.itemView.work_now.setImageDrawable(
            getWorkNowImage(context, atm)
        )

        // The distance text is filled in above, but its layout is hidden for every row.
        holder.itemView.distanceLayout.visibility = View.GONE

        // The listener is reassigned on each bind, so a recycled row reports the ATM now at this
        // position, not the one it showed before.
        holder.itemView.setOnClickListener {
            onAtmClick.onClick(atm)
        }
    }

    // isOpen is evaluated at bind time, so the icon only changes when the row is bound again.
    private fun getWorkNowImage(context: Context, atm: ATM): Drawable? {
        return ContextCompat.getDrawable(
            context,
            if (atm.isOpen()) R.drawable.bank_open else R.drawable.bank_close
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.let {
            it.inflate(R.layout.item_info_bank_atm_dep, parent, false)
        }
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    fun addAll(data: List<ATM>) {
        list = data
        // Redraws all rows with no diffing, because the whole list was swapped.
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
