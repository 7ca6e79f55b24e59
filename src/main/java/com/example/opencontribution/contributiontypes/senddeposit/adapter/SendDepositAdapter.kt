/*
 * Shows a list of text options as radio-button rows and turns taps into a single selection.
 * submitList records which row is checked. Each row's click handler unchecks that row, checks the
 * tapped one, rebinds both and sends the tapped text to selectedItemFlow. Selection lives in the
 * items' own isChecked flags plus the remembered position.
 */
package com.example.opencontribution.contributiontypes.senddeposit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.opencontribution.databinding.ItemBeautifulBlackBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class SendDepositAdapter() :
    ListAdapter<SendDepositAdapterItem, SendDepositAdapter.InfoViewHolder>(
        FilterDiffUtil()
    ) {
    /**
     * Rows count as the same item when their text matches, so two entries with equal data share
     * one identity. Content equality is the data class equals, so it also compares isChecked.
     */
    class FilterDiffUtil : DiffUtil.ItemCallback<SendDepositAdapterItem>() {
        override fun areItemsTheSame(
            oldItem: SendDepositAdapterItem,
            newItem: SendDepositAdapterItem
        ): Boolean {
            return oldItem.data == newItem.data
        }

        override fun areContentsTheSame(
            oldItem: SendDepositAdapterItem,
            newItem: SendDepositAdapterItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Index of the checked row, or null when none. Clicks use it to find the row to uncheck.
     */
    private var lastSelectedItemPosition: Int? = null
    /**
     * With no replay and one buffer slot, tryEmit never suspends. A tap made while nothing
     * collects is lost, and when the slot is full the newer value is dropped.
     */
    val selectedItemFlow = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    override fun submitList(list: List<SendDepositAdapterItem>?) {
        // indexOfFirst gives -1 when nothing is checked, and takeIf turns that into null. For [A,
        // B(checked)] this gives 1.
        lastSelectedItemPosition = list?.indexOfFirst { it.isChecked }?.takeIf { it >= 0 }
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)

        // Single selection: uncheck the previously selected item and publish the new choice
        holder.itemView.setOnClickListener {
            // The position is read at click time because the row may have moved since it was
            // bound.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            lastSelectedItemPosition?.let {
                getItem(it).isChecked = false
                notifyItemChanged(it)
            }
            getItem(currentPosition).isChecked = true
            lastSelectedItemPosition = currentPosition
            notifyItemChanged(currentPosition)
            selectedItemFlow.tryEmit(getItem(currentPosition).data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        val binding = ItemBeautifulBlackBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InfoViewHolder(binding)
    }

    class InfoViewHolder(private val binding: ItemBeautifulBlackBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SendDepositAdapterItem) {
            binding.dataRadioButton.text = item.data
            binding.dataRadioButton.isChecked = item.isChecked
        }
    }
}
