/*
 * Lists deposit types with single-choice radio selection. The choice is kept as an adapter
 * position rather than an item. A tap rebinds the previously chosen row and the new row, so only
 * one radio shows checked. getSelectedDepositType looks up the item at the stored position. Rows
 * alternate background colour by position.
 */
package com.example.opencontribution.contributiontypes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.opencontribution.R
import com.example.opencontribution.data.remote.entity.DepositTypeResponse
import com.example.opencontribution.databinding.ItemDepositTypesLayoutBinding

internal const val POSITION_NOT_SELECTED = -1

class DepositTypeAdapter :
    ListAdapter<DepositTypeResponse, DepositTypeAdapter.DepositTypeHolder>(DepositsDiffUtils()) {

    /**
     * Holds an index into the current list, or POSITION_NOT_SELECTED. Because it is an index, it
     * points to whatever item sits at that position.
     */
    var selectedDepositPosition = POSITION_NOT_SELECTED

    override fun onCreateViewHolder(parent: ViewGroup, position: Int) =
        DepositTypeHolder(
            ItemDepositTypesLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(viewHolder: DepositTypeHolder, position: Int) =
        viewHolder.bindViews(getItem(position))

    fun setItems(items: List<DepositTypeResponse>) {
        submitList(items)
    }

    /**
     * Gives null until a row is tapped. After that it returns the item at the stored index.
     */
    fun getSelectedDepositType(): DepositTypeResponse? =
        if (selectedDepositPosition == POSITION_NOT_SELECTED) null
        else getItem(selectedDepositPosition)

    inner class DepositTypeHolder(private val binding: ItemDepositTypesLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViews(depositType: DepositTypeResponse) {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (bindingAdapterPosition % 2 == 0) R.color.warmer_gray else R.color.white
                )
            )

            binding.minAmountTextView.text = depositType.minimumAmount
            binding.currencyTextView.text = depositType.currency
            binding.descriptionTextView.text = depositType.description
            // The radio is checked only on the row whose position equals the stored selection.
            // Rebinding therefore unchecks every other row.
            binding.depositTypeRadioButton.isChecked =
                selectedDepositPosition == bindingAdapterPosition

            binding.root.setOnClickListener {
                // The old row is refreshed so it rebinds unchecked. For example, with row 2
                // selected, tapping row 5 rebinds row 2 unchecked, stores 5 and rebinds row 5
                // checked.
                if (selectedDepositPosition != POSITION_NOT_SELECTED)
                    notifyItemChanged(selectedDepositPosition)

                selectedDepositPosition = bindingAdapterPosition
                notifyItemChanged(bindingAdapterPosition)

            }
        }
    }

    class DepositsDiffUtils : DiffUtil.ItemCallback<DepositTypeResponse>() {
        override fun areItemsTheSame(
            oldItem: DepositTypeResponse,
            newItem: DepositTypeResponse
        ): Boolean {
            // Identity is the type's id. A change in any other field only triggers a rebind,
            // through the contents check below.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: DepositTypeResponse,
            newItem: DepositTypeResponse
        ): Boolean {
            return oldItem == newItem
        }

    }
}
