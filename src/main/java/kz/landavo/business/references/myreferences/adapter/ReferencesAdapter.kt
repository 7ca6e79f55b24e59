/*
 * Shows a list of references as rows with a checkbox and a download icon, and reports user actions
 * through two shared flows. submitReferences wraps each Reference in an unchecked item and resets
 * the list of checked ids. Checkbox toggles update the item's flag and that id list, then emit a
 * copy of the list. Download taps emit the row's Reference. Both flows buffer one value and drop
 * the newest when full, so tryEmit never suspends but can drop an event while a collector lags.
 */
package kz.landavo.business.references.myreferences.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kz.landavo.business.references.R
import kz.landavo.business.references.databinding.ItemReferenceBinding
import kz.landavo.business.references.entity.Reference
import kz.landavo.business.references.entity.ReferencesAdapterItem

class ReferencesAdapter : ListAdapter<ReferencesAdapterItem, ReferencesAdapter.ViewHolder>(
	ReferencesDiffUtil()
) {

	/**
	 * Ids of the checked rows, in the order they were checked; emptied on each submit so it
	 * matches the all-unchecked new items.
	 */
	private val references = arrayListOf<String>()

	val downloadReferenceFlow = MutableSharedFlow<Reference>(
		extraBufferCapacity = 1,
		onBufferOverflow = BufferOverflow.DROP_LATEST
	)
	val checkedReferencesFlow = MutableSharedFlow<List<String>>(
		extraBufferCapacity = 1,
		onBufferOverflow = BufferOverflow.DROP_LATEST
	)

	fun submitReferences(list: List<Reference>) {
		// Every incoming reference starts unchecked.
		super.submitList(list.map { ReferencesAdapterItem(it, false) })
		this.references.clear()
	}

	/**
	 * Shared by all holders. NO_POSITION means the row is not bound to an item, so it is ignored.
	 * Example: checking A then B emits [A], then [A, B]; unchecking A then emits [B].
	 */
	private val checkListener: (position: Int, isChecked: Boolean) -> Unit = listener@{ position, isChecked ->
		if (position == RecyclerView.NO_POSITION) return@listener
		getItem(position).isChecked = isChecked
		if (isChecked) {
			references.add(getItem(position).reference.id)
		} else {
			references.remove(getItem(position).reference.id)
		}
		// A copy is emitted so collectors never see later changes to the backing list.
		checkedReferencesFlow.tryEmit(references.toList())
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item = getItem(position)
		with(holder) {
			bind(item)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = ItemReferenceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(
			binding = binding,
			checkedListener = checkListener,
			downloadReferenceListener = { position ->
				if (position != RecyclerView.NO_POSITION) {
					// The position is resolved at tap time, so a recycled holder reports the item
					// it currently shows.
					downloadReferenceFlow.tryEmit(getItem(position).reference)
				}
			}
		)
	}

	class ReferencesDiffUtil : DiffUtil.ItemCallback<ReferencesAdapterItem>() {

		override fun areItemsTheSame(oldItem: ReferencesAdapterItem, newItem: ReferencesAdapterItem): Boolean {
			// Rows are matched by reference id, and their contents are compared by whole-item
			// equality.
			return oldItem.reference.id == newItem.reference.id
		}

		override fun areContentsTheSame(oldItem: ReferencesAdapterItem, newItem: ReferencesAdapterItem): Boolean {
			return oldItem == newItem
		}
	}

	class ViewHolder(
		private val binding: ItemReferenceBinding,
		private val checkedListener: (position: Int, isChecked: Boolean) -> Unit,
		private val downloadReferenceListener: (position: Int) -> Unit
	): RecyclerView.ViewHolder(binding.root) {

		fun bind(referencesAdapterItem: ReferencesAdapterItem) {
			with(binding) {
				dateTextView.text = referencesAdapterItem.reference.dateRequested
				typeTextView.text = referencesAdapterItem.reference.documentType
				statusTextView.text = referencesAdapterItem.reference.statusDescription
				// The icon appears only when the status is non-null; status 1 gets the green icon
				// and any other value the red one.
				downloadImageView.visibility = if (referencesAdapterItem.reference.status != null) {
					View.VISIBLE
				} else {
					View.GONE
				}
				downloadImageView.setImageResource(
					when (referencesAdapterItem.reference.status) {
						1 -> {
							R.drawable.ic_download_green
						}
						else -> {
							R.drawable.ic_download_red
						}
					}
				)
				// Detach the listener so restoring the checked state doesn't fire the callback
				checkBox.setOnCheckedChangeListener(null)
				checkBox.isChecked = referencesAdapterItem.isChecked
				// adapterPosition is read at toggle time, not at bind time.
				checkBox.setOnCheckedChangeListener { _, isChecked ->
					checkedListener.invoke(
						adapterPosition,
						isChecked
					)
				}
			}
		}

		init {
			// Set once per holder at creation; the row is looked up by position on each tap.
			binding.downloadImageView.setOnClickListener {
				downloadReferenceListener.invoke(adapterPosition)
			}
		}
	}
}
