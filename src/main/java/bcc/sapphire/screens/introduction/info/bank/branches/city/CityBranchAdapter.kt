/*
 * Feeds a list of Department records into a RecyclerView, one row per record showing its city, and
 * reports a tap to the OnClickCity callback with that record's pdivision and city. addAll swaps in
 * the whole list and redraws every row.
 */
package bcc.sapphire.screens.introduction.info.bank.branches.city

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.model.introduction.bank.Department
import bcc.sapphire.screens.introduction.info.bank.OnClickCity

import java.util.ArrayList

class CityBranchAdapter(private val inflater: LayoutInflater, private val onClickCity: OnClickCity) :
    RecyclerView.Adapter<CityBranchAdapter.ViewHolder>() {
    var list: List<Department> = ArrayList()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dep = list[position]
        holder.itemView.findViewById<TextView>(R.id.name).text = dep.city
        // The listener is set again on every bind because holders are reused for other positions;
        // it captures dep, so a tap reports this row's values.
        holder.itemView.setOnClickListener {
            onClickCity.onClick(dep.pdivision, dep.city)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_info_bank_city, parent, false))
    }

    override fun getItemCount() = list.size

    fun addAll(data: List<Department>) {
        this.list = data
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
