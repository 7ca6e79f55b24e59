/*
 * Shows Rate rows in a RecyclerView, each with its description, value and a checkbox whose
 * visibility, enabled state and check mark follow the flows passed in. Each holder owns a
 * SupervisorJob under the scope's Job. Binding cancels that job's children and starts fresh
 * collectors, and recycling cancels them again. A tap does not keep the mark: it goes out through
 * onRateChecked, and the mark comes back only when newRate names that description.
 */
package kz.landavo.rates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.dravera.uikit.view.clicks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kz.landavo.rates.databinding.RateItemBinding
import kz.landavo.rates.entity.Rate

class RatesAdapter(
	private val isCheckBoxClickable: Flow<Boolean>,
	private val isCheckBoxVisible: Flow<Boolean>,
	private val newRate: Flow<Rate?>,
	private val scope: CoroutineScope
) : ListAdapter<Rate, RatesAdapter.ViewHolder>(RatesDiffCallback()) {

	/**
	 * With no replay or buffer, emit suspends the click collector until every subscriber takes the
	 * value, and a click with no subscriber is dropped.
	 */
	val onRateChecked = MutableSharedFlow<Rate>()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		// A SupervisorJob keeps one failed collector from cancelling the row's others; if the
		// scope has no Job, the holder job has no parent.
		val job = SupervisorJob(scope.coroutineContext[Job])
		val binding = RateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(binding, job)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		// Stop collectors left over from the previous binding of this holder
		holder.job.cancelChildren()

		val currentItem = getItem(position)

		holder.binding.titleTextView.text = currentItem.description

		holder.binding.contentTextView.text = currentItem.value

		// Passing holder.job replaces the scope's Job; holder.job is a child of it, so cancelling
		// either stops these collectors.
		scope.launch(holder.job) {
			isCheckBoxVisible.collect {
				holder.binding.checkBox.visibility = if (it) View.VISIBLE else View.GONE
			}
		}

		scope.launch(holder.job) {
			isCheckBoxClickable.collect {
				holder.binding.checkBox.isEnabled = it
			}
		}

		scope.launch(holder.job) {
			holder.binding.checkBox.clicks().collect {
				// Undo the toggle the tap just made, since only the newRate collectors below set
				// the mark.
				holder.binding.checkBox.isChecked = false
				onRateChecked.emit(currentItem)
			}
		}

		scope.launch(holder.job) {
			newRate.filter { it?.description == currentItem.description }
				.collect { holder.binding.checkBox.isChecked = true }
		}

		scope.launch(holder.job) {
			// The two filters are complementary, so each newRate value either checks or clears
			// this row: rate A checks row A and clears row B.
			newRate.filter { it?.description != currentItem.description }
				.collect { holder.binding.checkBox.isChecked = false }
		}
	}

	override fun onViewRecycled(holder: ViewHolder) {
		super.onViewRecycled(holder)
		// Stops this row's collectors so they no longer write into a holder that is about to be
		// reused.
		holder.job.cancelChildren()
	}

	class ViewHolder(val binding: RateItemBinding, var job: Job) : RecyclerView.ViewHolder(binding.root)
}

/** Rows are the same plan when their descriptions match; a row rebinds when its description or value changes. */
class RatesDiffCallback : DiffUtil.ItemCallback<Rate>() {
	override fun areItemsTheSame(oldItem: Rate, newItem: Rate) = oldItem.description == newItem.description

	override fun areContentsTheSame(oldItem: Rate, newItem: Rate) = oldItem == newItem
}
