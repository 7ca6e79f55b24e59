/*
 * Shows payment-schedule rows in a RecyclerView, with the layout and content chosen by the item's
 * loanType string. For "parent" items, bind totals the repayment amounts of every schedule in
 * allSchedules that shares the row's month, separately for each currency. It shows one formatted
 * line per currency, plus a detail link. Other types show a single amount and a date or month.
 * Clicks go out through ScheduleClickListener: a row click passes one schedule, and a detail click
 * passes the whole allSchedules list.
 */
package kz.landavo.creditsandguarantees.ui.schedules.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kz.landavo.creditsandguarantees.Hardcode
import kz.landavo.creditsandguarantees.R
import kz.landavo.creditsandguarantees.data.remote.entity.response.ScheduleResponse
import kz.landavo.creditsandguarantees.databinding.ChildScheduleItemBinding
import java.math.BigDecimal
import java.math.RoundingMode

class ChildScheduleAdapter(private val listener: ScheduleClickListener) :
    ListAdapter<ScheduleItem, ChildScheduleAdapter.ViewHolder>(ScheduleDiffUtil()) {

    class ScheduleDiffUtil : DiffUtil.ItemCallback<ScheduleItem>() {
        override fun areItemsTheSame(oldItem: ScheduleItem, newItem: ScheduleItem): Boolean {
            // Rows are matched by schedule.number alone, so two items with equal numbers are
            // diffed as the same row.
            return oldItem.schedule.number == newItem.schedule.number
        }

        override fun areContentsTheSame(oldItem: ScheduleItem, newItem: ScheduleItem): Boolean {
            // Any difference under ScheduleItem's equals makes the diff rebind the row.
            return oldItem == newItem
        }
    }

    inner class ViewHolder(private val binding: ChildScheduleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(scheduleItem: ScheduleItem) {
            // Views are recycled, so each branch sets the text fields it uses on every bind.
            if (scheduleItem.loanType == "parent") {
                // One line per currency: total repayment amount for this month
                val stringBuilder = StringBuilder()
                scheduleItem.allSchedules
                    .filter { it.month == scheduleItem.schedule.month }
                    .map { it.currency }
                    .distinct()
                    .forEach { currency ->
                        scheduleItem.allSchedules.filter {
                            // Example: schedules in the same month with KZT amounts "1 000.50" and
                            // "2 000" give 3000.50 after the spaces are stripped. A null amount
                            // counts as zero, and a string that still is not numeric makes
                            // toBigDecimal throw NumberFormatException.
                            it.month == scheduleItem.schedule.month && currency == it.currency
                        }.map { it.repaymentAmount?.replace(" ", "")?.trim()?.toBigDecimal() ?: BigDecimal.ZERO }
                            .fold(BigDecimal.ZERO, BigDecimal::add)
                            // Two fraction digits, cut as prettifyTextNumber cuts them, so a whole sum
                            // shows ".00" too.
                            .setScale(2, RoundingMode.DOWN).toString().let { amount ->
                                with(Hardcode) { amount.prettifyTextNumber() }.let { amountText ->
                                    binding.root.context.getString(
                                        R.string.credits_info_two_text_format,
                                        amountText.trim().toString(),
                                        currency
                                    ).let { text ->
                                        stringBuilder.append("$text\n\n")
                                    }
                                }
                            }
                    }
                binding.headerTextView.text = scheduleItem.schedule.month
                // trimEnd removes the blank lines appended after the last currency.
                binding.amountTextView.text = stringBuilder.trimEnd()
            } else {
                // The listener is attached to every non-parent row, but guarantee rows are
                // filtered out when the click happens.
                binding.root.setOnClickListener {
                    if (scheduleItem.loanType != "guarantee") {
                        listener.onScheduleClick(scheduleItem.schedule)
                    }
                }
                // Guarantee rows show paymentAmount and other types show repaymentAmount, unsummed
                // and unformatted; the currency falls back to the item's own currency when the
                // schedule has none.
                binding.amountTextView.text = binding.root.context.getString(
                    R.string.credits_info_two_text_format,
                    (if (scheduleItem.loanType == "guarantee") scheduleItem.schedule.paymentAmount else scheduleItem.schedule.repaymentAmount)?.trim()
                        ?.toString(),
                    scheduleItem.schedule.currency ?: scheduleItem.currency
                )
            }
            binding.detailTextView.visibility =
                if (scheduleItem.loanType == "parent") View.VISIBLE else View.GONE
            // Exactly one of the detail link or the month label is visible; the month label shows
            // repaymentDate for "common" and the month otherwise.
            binding.monthTextView.visibility =
                if (scheduleItem.loanType != "parent") View.VISIBLE else View.GONE
            binding.monthTextView.text =
                if (scheduleItem.loanType == "common") scheduleItem.schedule.repaymentDate else scheduleItem.schedule.month
            // Set on every row, but only reachable on parent rows, where the detail view is
            // visible.
            binding.detailTextView.setOnClickListener {
                listener.onScheduleDetailClick(scheduleItem.allSchedules)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ChildScheduleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    interface ScheduleClickListener {

        fun onScheduleClick(schedule: ScheduleResponse)

        fun onScheduleDetailClick(scheduleList: List<ScheduleResponse>)
    }
}
