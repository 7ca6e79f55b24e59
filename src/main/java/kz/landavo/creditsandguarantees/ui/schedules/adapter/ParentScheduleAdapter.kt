/*
 * Shows a list of year sections, each holding its own nested list of schedules. Binding a row
 * builds a fresh ChildScheduleAdapter and fills it from the row's ScheduleYear. Clicks in the
 * child list are sent into two shared flows through the given coroutine scope, so screens collect
 * those flows instead of passing callbacks.
 */
package kz.landavo.creditsandguarantees.ui.schedules.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kz.landavo.creditsandguarantees.data.remote.entity.response.ScheduleResponse
import kz.landavo.creditsandguarantees.databinding.ParentScheduleItemBinding

class ParentScheduleAdapter(private val scope: CoroutineScope) :
    ListAdapter<ScheduleYear, ParentScheduleAdapter.ViewHolder>(ScheduleYearDiffUtil()) {

    /**
     * A default MutableSharedFlow keeps no replay, so a click emitted while nothing collects is
     * dropped.
     */
    val onScheduleClickFlow = MutableSharedFlow<ScheduleResponse>()
    val onScheduleDetailClickFlow = MutableSharedFlow<List<ScheduleResponse>>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ParentScheduleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Rows are matched by year only, so two sections with a null year count as the same item.
     */
    class ScheduleYearDiffUtil : DiffUtil.ItemCallback<ScheduleYear>() {
        override fun areItemsTheSame(oldItem: ScheduleYear, newItem: ScheduleYear): Boolean {
            return oldItem.year == newItem.year
        }

        override fun areContentsTheSame(oldItem: ScheduleYear, newItem: ScheduleYear): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(private val binding: ParentScheduleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A new child adapter and listener are created on every bind, so nothing carries over from
         * the row this holder showed before.
         */
        fun bind(scheduleYear: ScheduleYear): Any {
            val childAdapter =
                ChildScheduleAdapter(object : ChildScheduleAdapter.ScheduleClickListener {
                    override fun onScheduleClick(schedule: ScheduleResponse) {
                        scope.launch { onScheduleClickFlow.emit(schedule) }
                    }

                    override fun onScheduleDetailClick(scheduleList: List<ScheduleResponse>) {
                        scope.launch { onScheduleDetailClickFlow.emit(scheduleList) }
                    }
                })

            // A null year hides the header rather than showing an empty label.
            binding.yearTextView.visibility =
                if (scheduleYear.year != null) View.VISIBLE else View.GONE
            binding.yearTextView.text = scheduleYear.year
            binding.schedulesRecyclerView.adapter = childAdapter

            // For "parent" loans, schedules are grouped by year and then by month, giving one
            // child row per month; e.g. two January entries and one February entry give two rows,
            // the first led by its first entry and holding both in allSchedules.
            return if (scheduleYear.loanType == "parent") {
                // One item per month, carrying all schedules of that month
                scheduleYear.schedules
                    .groupBy { it.year }
                    .values
                    .map { schedulesByYear ->
                        schedulesByYear
                            .groupBy { it.month }
                    }.map {
                        childAdapter.submitList(
                            it.values.map { scheduleItem ->
                                ScheduleItem(
                                    scheduleItem.first(),
                                    scheduleYear.currency,
                                    scheduleYear.loanType,
                                    allSchedules = scheduleItem
                                )
                            }
                        )
                    }
            } else {
                // Other loan types get one child row per schedule, with allSchedules left empty.
                childAdapter.submitList(scheduleYear.schedules.map {
                    ScheduleItem(
                        it,
                        scheduleYear.currency,
                        scheduleYear.loanType
                    )
                })
            }
        }
    }
}
