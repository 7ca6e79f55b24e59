/*
 * Shows deposit offers in a RecyclerView list and reports which offer the user asked to see in
 * detail. onCreateViewHolder wires each holder's detail-text click to a lambda. That lambda
 * resolves the clicked position through getItem and pushes the item into detailedDepositFlow for
 * an outside collector. bind fills a row from a DepositItem, combining its period bounds with unit
 * words from DepositItem and joining its minimum amounts. FilterDiffUtil tells ListAdapter which
 * rows changed when a new list is submitted.
 */
package com.example.opencontribution.contributiontypes.deposits.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.example.opencontribution.R
import com.example.opencontribution.convertToPrice
import com.example.opencontribution.databinding.ItemDepositTypeBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class DepositsAdapter : ListAdapter<DepositItem, DepositsAdapter.DepositViewHolder>(
    FilterDiffUtil()
) {

    /**
     * tryEmit never suspends here: one extra slot holds a pending click, and while that slot is
     * full further clicks are dropped rather than queued. With no replay, a click emitted while no
     * collector is subscribed is not kept.
     */
    val detailedDepositFlow: MutableSharedFlow<DepositItem> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)

    override fun onBindViewHolder(holder: DepositViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositViewHolder {
        val binding = ItemDepositTypeBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        // The position can be NO_POSITION while the row is being removed or an adapter update is
        // pending; the check keeps getItem from being called with -1.
        return DepositViewHolder(binding, clickListener = {
            if (it != RecyclerView.NO_POSITION) detailedDepositFlow.tryEmit(getItem(it))
        })
    }

    class DepositViewHolder(
        private val binding: ItemDepositTypeBinding,
        private val clickListener: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is attached once per holder, and the position is read at click time, so it
         * follows whatever item the holder shows after rebinding.
         */
        init {
             binding.detailedTextView.setOnClickListener {
                 clickListener(bindingAdapterPosition)
             }
        }

        fun bind(deposit: DepositItem) {
            // The arguments go in this order: lower value, lower unit word, upper value, upper
            // unit word. The lower unit word is empty when both bounds are equal.
            val periodText = binding.root.context.getString(
                R.string.open_contribution_period_from,
                deposit.minPeriod,
                deposit.getMinPeriod(binding.root.context),
                deposit.maxPeriod,
                deposit.getMaxPeriod(binding.root.context),
            )

            binding.headerTextView.text = deposit.description

            binding.descriptionTextView.text = binding.root.context.getString(
                R.string.open_contribution_deposit_description,
                deposit.partlyDemandOption,
                deposit.suplementOption,
                deposit.reward
            )

            binding.periodTextView.text = periodText

            binding.remunerationTextView.text = binding.root.context.getString(
                R.string.open_contribution_remuneration,
                deposit.percent
            )

            var amountString = ""

            // Minimum amounts joined with "; "
            for (minimumAmount in deposit.minAmountList) {
                // The separator is added only after the first amount, so two amounts give "A; B";
                // an empty list leaves the string empty.
                amountString = if (amountString.isEmpty()) {
                    minimumAmount.convertToPrice()
                } else {
                    amountString + "; " + minimumAmount.convertToPrice()
                }
            }

            binding.minimumAmountTextView.text = binding.root.context.getString(
                R.string.open_contribution_minimum_amount,
                amountString
            )
        }
    }

    /**
     * DepositItem is a plain class without an equals override, so == here is reference identity: a
     * new instance with identical fields counts as a different item and its row is replaced.
     */
    class FilterDiffUtil : DiffUtil.ItemCallback<DepositItem>() {
        override fun areItemsTheSame(oldItem: DepositItem, newItem: DepositItem): Boolean {
            return oldItem == newItem
        }

        /**
         * For the same instance this check is always true, so a row is rebound only when the list
         * holds a new object.
         */
        override fun areContentsTheSame(oldItem: DepositItem, newItem: DepositItem): Boolean {
            return oldItem == newItem
        }

    }
}
