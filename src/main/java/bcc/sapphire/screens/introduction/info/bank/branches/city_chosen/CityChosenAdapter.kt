/*
 * Binds Branch records into RecyclerView rows showing name, address, working hours and an open or
 * closed icon, and passes the tapped Branch to the OnClickBranch callback. addAll replaces the
 * list reference and redraws every row.
 */
package bcc.sapphire.screens.introduction.info.bank.branches.city_chosen

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.model.introduction.bank.Branch
import bcc.sapphire.screens.introduction.info.bank.OnClickBranch

import java.util.ArrayList

class CityChosenAdapter(
    private val inflater: LayoutInflater, private val onClickDepartment: OnClickBranch
) : RecyclerView.Adapter<CityChosenAdapter.ViewHolder>() {
    var list: List<Branch> = ArrayList()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dep = list[position]
        holder.itemView.findViewById<TextView>(R.id.name).text = dep.name
        holder.itemView.findViewById<TextView>(R.id.address).text = dep.address
        holder.itemView.findViewById<TextView>(R.id.working_time).text = dep.workingTime
        // This list never shows a distance, so the block is hidden on every bind.
        holder.itemView.findViewById<LinearLayout>(R.id.distanceLayout).visibility = View.GONE

        // The icon reflects isOpen() at bind time and changes only when the row is bound again.
        holder.itemView.findViewById<ImageView>(R.id.work_now).setImageDrawable(getWorkNowImage(holder.itemView.context, dep))

        holder.itemView.setOnClickListener {
            onClickDepartment.onClick(dep)
        }
    }

    private fun getWorkNowImage(context: Context, branch: Branch): Drawable? {
        // Loads the drawable with the row's own context, picking bank_open when isOpen() is true
        // and bank_close otherwise.
        return ContextCompat.getDrawable(
            context,
            if (branch.isOpen()) R.drawable.bank_open else R.drawable.bank_close
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_info_bank_atm_dep, parent, false))
    }

    override fun getItemCount() = list.size

    fun addAll(data: List<Branch>) {
        this.list = data
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
