/*
 * Lists payment schedule rows, each showing a month and an amount followed by the currency code
 * passed in as valCode, and reports a tapped row to the listener of ParentScheduleAdapterCredits.
 * The type string decides which amount field is shown.
 */
package bcc.sapphire.screens.categories.accounts.credits.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.model.introduction.news.ScheduleList

class ChildScheduleAdapterCredits(
    private val children: List<ScheduleList>,
    private val listener: ParentScheduleAdapterCredits.OnItemClickListener,
    private val valCode:String,
    private val type: String?,
    ):RecyclerView.Adapter<ChildScheduleAdapterCredits.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_schedule_credits, parent, false)
        return ViewHolder(view)

    }

    override fun getItemCount(): Int {
        return children.size
    }

    override fun onBindViewHolder(holder: ChildScheduleAdapterCredits.ViewHolder, position: Int) {
        val child = children[position]
        // For type "guarantee" the amount is principal_kred trimmed, which must be non-null there
        // or !! throws. Any other type, including null, shows all_sum; for example all_sum 500 and
        // valCode X give "500 X".
        holder.money_info_tv.text = if (type == "guarantee"){
            "${child.principal_kred!!.trim()} "+valCode
        } else {
            "${child.all_sum} $valCode"
        }

        holder.month_info_tv.text = child.month
        holder.itemView.setOnClickListener {
            listener.onClickFile(child)
        }

    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val money_info_tv: TextView = itemView.findViewById(R.id.money_info_tv)
        val month_info_tv: TextView = itemView.findViewById(R.id.month_info_tv)
    }

}
