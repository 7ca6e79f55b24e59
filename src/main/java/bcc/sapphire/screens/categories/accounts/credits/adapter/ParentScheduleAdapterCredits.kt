/*
 * Shows schedule entries grouped by year. Each row is one year from countYear, and binding it
 * shows the allList entries whose year parses to that number in a nested three-column grid.
 * setItems replaces both lists, stores the context, valCode and type, and redraws all rows.
 * valCode, type and the click listener go unchanged to each ChildScheduleAdapterCredits, and all
 * nested grids share one RecycledViewPool.
 */
package bcc.sapphire.screens.categories.accounts.credits.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.model.introduction.news.ScheduleList

class ParentScheduleAdapterCredits(private val listener: OnItemClickListener) :
    RecyclerView.Adapter<ParentScheduleAdapterCredits.ViewHolder>() {

    private lateinit var context: Context

    /**
     * Shared by every child RecyclerView, so item views from one year's grid can be reused in
     * another.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    private val countYear = arrayListOf<Int>()
    private val allList = arrayListOf<ScheduleList>()

    private var valCode: String = ""
    private var type : String? = ""

    fun setItems(
        allList: ArrayList<ScheduleList>,
        countYear: ArrayList<Int>,
        context: Context,
        valCode: String,
        type: String?
    ) {
        this.countYear.clear()
        this.allList.clear()
        this.allList.addAll(allList)
        this.context = context
        this.valCode = valCode
        this.type = type
        this.countYear.addAll(countYear)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.parent_item_schedule_credits, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // There is one row per year, not per entry; for example, years [2023, 2024] with ten
        // entries give two rows.
        return countYear.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentYear = countYear[position]
        val list = arrayListOf<ScheduleList>()
        for (item in allList) {
            // An entry whose year is null never matches, because null never equals an Int.
            if (item.year?.toInt() == currentYear) {
                // The label is only set when at least one entry matches, so a year with no entries
                // leaves the holder's label text as it was.
                holder.month_schedule_tv.text = currentYear.toString()
                list.add(item)
            }
            // This check is inside the loop, so after the first match the grid is rebuilt after
            // each later entry with the same growing list, and the last build holds all matches.
            if (list.isNotEmpty()) {
                val layoutManager = GridLayoutManager(holder.recyclerView.context, 3)
                holder.recyclerView.layoutManager = layoutManager
                val itemAdapter =
                    ChildScheduleAdapterCredits(list, listener, valCode, type)
                holder.recyclerView.adapter = itemAdapter
                holder.recyclerView.setRecycledViewPool(viewPool)
            }
        }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.child_recycler_credits_schedule)

        val month_schedule_tv: TextView = itemView.findViewById(R.id.month_schedule_tv)
    }

    interface OnItemClickListener {
        fun onClickFile(loadList: ScheduleList)
    }
}
