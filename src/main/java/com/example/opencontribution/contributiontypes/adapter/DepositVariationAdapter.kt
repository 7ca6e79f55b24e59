/*
 * Binds a list of DepositFilterResponse entries to RecyclerView rows, one row per deposit variant.
 * ListAdapter diffs each submitted list with FilterDiffUtil. onCreateViewHolder inflates
 * DepositTypeItemBinding without attaching it to the parent. onBindViewHolder fetches the item and
 * passes it to DepositViewHolder.bind, which turns each field into a localized label.
 * getDepositItem lets outside code read the item at a given position.
 */
package com.example.opencontribution.contributiontypes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.opencontribution.R
import com.example.opencontribution.data.remote.entity.DepositFilterResponse
import com.example.opencontribution.databinding.DepositTypeItemBinding

class DepositVariationAdapter : ListAdapter<DepositFilterResponse, DepositVariationAdapter.DepositViewHolder>(
    FilterDiffUtil()
) {

    inner class DepositViewHolder(
        private val binding: DepositTypeItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(deposit: DepositFilterResponse) {
            binding.depositTitleTextView.text = deposit.description

            // Only the exact PARTLY_DEMAND_PRESENT value gives the "present" text; every other
            // value, including an unexpected one, shows the invalid string.
            val partlyDemand = if (deposit.partlyDemand == DepositFilterResponse.PARTLY_DEMAND_PRESENT) {
                binding.root.context.getString(R.string.open_contribution_partly_demand_present)
            } else {
                binding.root.context.getString(R.string.open_contribution_invalid)
            }
            binding.partialWithdrawalTextView.text = binding.root.context
                .getString(R.string.open_contribution_partial_withdrawal_two_dots, partlyDemand)


            // Uses the same rule as partial withdrawal: any value other than
            // ADDITIONAL_AMOUNT_PRESENT falls back to the invalid string.
            val additionalAmountResult = if (deposit.additionalAmount == DepositFilterResponse.ADDITIONAL_AMOUNT_PRESENT) {
                binding.root.context.getString(R.string.open_contribution_addition_of_amount_present)
            } else {
                binding.root.context.getString(R.string.open_contribution_invalid)
            }
            binding.replenishmentTextView.text = binding.root.context
                .getString(R.string.open_contribution_replenishment_two_dots, additionalAmountResult)


            binding.currencyTextView.text = binding.root.context
                .getString(R.string.open_contribution_currency_two_dots, deposit.currency)


            // The percent is passed as text from toString, so this code does no rounding or number
            // formatting.
            binding.remunerationTextView.text = binding.root.context.getString(
                R.string.open_contribution_remuneration_percent_format, deposit.percent.toString()
            )
            // Only the literal "M" selects the month unit; any other code, even "m", is shown as
            // days. For example, period 6 with "M" passes "6 " followed by the month word into the
            // period format.
            val periodType = binding.root.context.getString(
                if (deposit.periodType == "M") {
                    R.string.open_contribution_deposit_period_month
                } else {
                    R.string.open_contribution_period_type_day
                }
            )
            binding.periodTextView.text = binding.root.context.getString(
                R.string.open_contribution_period_format, "${deposit.period} $periodType"
            )
        }

    }

    override fun onBindViewHolder(holder: DepositViewHolder, position: Int) {
        val deposit = getItem(position)
        holder.bind(deposit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DepositViewHolder(
        DepositTypeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    fun getDepositItem(position: Int): DepositFilterResponse {
        return getItem(position)
    }

    /**
     * Both callbacks compare with ==, so an item whose fields change does not count as the same
     * item. DiffUtil then reports a removal plus an insertion instead of an in-place change.
     * areContentsTheSame is only reached for items that are already equal.
     */
    class FilterDiffUtil : DiffUtil.ItemCallback<DepositFilterResponse>(){

        override fun areItemsTheSame(
            oldItem: DepositFilterResponse,
            newItem: DepositFilterResponse
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: DepositFilterResponse,
            newItem: DepositFilterResponse
        ): Boolean = oldItem == newItem
    }
}
