/*
 * Shows each division's city name as a list row and turns taps on a row into emissions of that
 * division on clickFlow. Each bound holder runs one coroutine in the supplied lifecycle scope that
 * collects clicks on the row view. Rebinding the holder cancels that coroutine and starts a new
 * one for the new item. The DiffUtil callback lets submitList work out which rows changed.
 */
package kz.landavo.maps.ui.bycity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.dravera.uikit.view.clicks
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kz.landavo.maps.data.remote.entity.response.DivisionResponse
import kz.landavo.maps.databinding.BranchCityItemBinding

class DivisionCityAdapter(
    private val scope: LifecycleCoroutineScope
) : ListAdapter<DivisionResponse, DivisionCityAdapter.CityViewHolder>(DepartmentDiffUtil()) {

    /**
     * Has no replay or buffer. Taps made while nothing is collecting are dropped, and emit
     * suspends the row's click collector until every subscriber has received the item.
     */
    val clickFlow = MutableSharedFlow<DivisionResponse>()

    inner class CityViewHolder(val binding: BranchCityItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Holds the collector for the division currently bound, so it can be stopped when the
        // holder is reused.
        private var clickJob: Job? = null

        fun bind(division: DivisionResponse) {
            with(binding) {
                root.text = division.city
                // Recycled holders get bound to other items. Without this cancel, the old
                // collector would keep emitting the previous division alongside the new one.
                clickJob?.cancel()
                // Collection runs in the lifecycle scope passed to the adapter, so it stops when
                // that scope is cancelled.
                clickJob = scope.launch {
                    root.clicks().collect {
                        clickFlow.emit(division)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself. The parent is
        // still passed so the row's layout params are resolved against it.
        val binding = BranchCityItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DepartmentDiffUtil : DiffUtil.ItemCallback<DivisionResponse>() {
        override fun areItemsTheSame(
            oldItem: DivisionResponse,
            newItem: DivisionResponse
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: DivisionResponse,
            newItem: DivisionResponse
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
