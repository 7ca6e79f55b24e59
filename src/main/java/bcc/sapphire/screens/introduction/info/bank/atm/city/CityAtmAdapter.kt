/*
 * Shows Department entries as rows of city names and sends a tapped row's pdivision and city to
 * the OnClickCity callback. addAll swaps in a whole new list and redraws every row, and
 * getItemCount and onBindViewHolder both read that list, so row count and positions follow the
 * latest list.
 */
package bcc.sapphire.screens.introduction.info.bank.atm.city

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.introduction.bank.Department
import bcc.sapphire.screens.introduction.info.bank.OnClickCity

class CityAtmAdapter(private val inflater: LayoutInflater,
                     private val onClickCity: OnClickCity
) : RecyclerView.Adapter<CityAtmAdapter.ViewHolder>() {

    /**
     * Starts empty, so there are no rows until addAll runs; assigning this directly skips the
     * redraw.
     */
    var list: List<Department> = ArrayList()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(inflater.inflate(R.layout.item_info_bank_city, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val atm = list[position]
        holder.itemView.findViewById<TextView>(R.id.name).text = atm.city
        // Set again on each bind, so a recycled row reports the entry it now shows.
        holder.itemView.setOnClickListener {
            onClickCity.onClick(atm.pdivision,atm.city)
        }
    }

    fun addAll(data: List<Department>) {
        list = data
        // Every row is redrawn because the whole list was replaced.
        notifyDataSetChanged()
    }
}
