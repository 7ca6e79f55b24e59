/*
 * Shows nearby divisions as list rows and reports row taps through a shared flow. ListAdapter
 * diffs each submitted list with DivisionDiffUtil, and onBindViewHolder hands the item at that
 * position to DivisionViewHolder.bind. bind fills the texts, chooses the icon and sets a click
 * listener that emits the division in the LifecycleCoroutineScope passed to the adapter. Callers
 * collect clickFlow to react to taps.
 */
package kz.landavo.maps.ui.bylist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import kz.landavo.maps.R
import kz.landavo.maps.data.remote.entity.response.ObjectNearDevice
import kz.landavo.maps.databinding.PinnedPlaceItemBinding

class DivisionsAdapter(
    private val scope: LifecycleCoroutineScope,
) : ListAdapter<ObjectNearDevice, DivisionsAdapter.DivisionViewHolder>(DivisionDiffUtil()) {

    /**
     * The flow has no replay and no buffer. A tap emitted while nothing collects is dropped, and
     * while collectors exist each emit suspends in its launched coroutine until every collector
     * has taken it.
     */
    val clickFlow = MutableSharedFlow<ObjectNearDevice>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DivisionViewHolder {
        // Passing the parent without attaching gives the row the parent's layout params, and
        // RecyclerView attaches the row itself.
        val binding = PinnedPlaceItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return DivisionViewHolder(binding)
    }

    /**
     * getItem reads from the list last submitted to the adapter, so position must fall within that
     * list.
     */
    override fun onBindViewHolder(holder: DivisionViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
    }

    inner class DivisionViewHolder(
        private val binding: PinnedPlaceItemBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(division: ObjectNearDevice) {
            binding.apply {
                takeOffTitleTextView.text = division.description
                takeOffAddressTextView.text = division.address
                takeOffNumberTextView.text = division.workingTime
                distanceTextView.text = division.distance

                // Only a status of exactly 0 shows the open icon; every other value, including 1
                // or a negative number, shows the closed one.
                val imageId = if (division.status == 0) {
                    R.drawable.ic_bank_open
                } else R.drawable.ic_bank_close

                // The drawable is loaded through the row's own context, so it resolves against
                // that context's theme and resources.
                takeOffImageView.setImageDrawable(ContextCompat.getDrawable(itemView.context, imageId))

                // The row's one click listener is replaced on each bind, so a reused row emits only
                // its current division; the emit runs in the scope passed to the adapter.
                root.setOnClickListener {
                    scope.launch { clickFlow.emit(division) }
                }
            }
        }
    }

    class DivisionDiffUtil : DiffUtil.ItemCallback<ObjectNearDevice>() {
        override fun areItemsTheSame(
            oldItem: ObjectNearDevice,
            newItem: ObjectNearDevice
        ): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(
            oldItem: ObjectNearDevice,
            newItem: ObjectNearDevice
        ): Boolean =
            oldItem.deviceId == newItem.deviceId
    }
}
