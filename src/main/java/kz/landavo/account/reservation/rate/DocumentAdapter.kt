/*
 * Shows a list that mixes Link and DownloadedFile items, each rendered as an underlined name, and
 * turns taps into events. Binding checks the item's type at runtime. A tap launches a coroutine in
 * scope that emits the item on onClickLink or onClickFile for the owning screen to collect.
 * DocumentDiffCallback decides item identity when the list changes.
 */
package kz.landavo.account.reservation.rate

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import kz.landavo.account.reservation.databinding.DocumentItemBinding
import kz.landavo.account.reservation.entity.DownloadedFile
import kz.landavo.account.reservation.entity.Link

/**
 * scope is read when a tap happens, not at bind time, so replacing it redirects later clicks on
 * rows that are already bound.
 */
class DocumentAdapter(
    var scope: CoroutineScope
) : ListAdapter<Any, DocumentAdapter.ViewHolder>(DocumentDiffCallback()) {

    class ViewHolder(
        val binding: DocumentItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * No replay or buffer: emit suspends until every active collector takes the item, and with no
     * collector the click is dropped.
     */
    val onClickLink = MutableSharedFlow<Link>()
    val onClickFile = MutableSharedFlow<DownloadedFile>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DocumentItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The arrow, attachment and delete icons are hidden on every bind because a recycled holder
     * may have shown them.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.arrowImageView.visibility = View.GONE
        holder.binding.attachmentImageView.visibility = View.GONE
        holder.binding.deleteImageView.visibility = View.GONE

        getItem(position).also { item ->
            if (item is Link) {
                // The underline covers the whole code string, from 0 to its length.
                val title = SpannableString(item.code).apply {
                    setSpan(UnderlineSpan(), 0, length, 0)
                }
                holder.binding.nameTextView.text = title
                holder.binding.nameTextView.setOnClickListener {
                    scope.launch { onClickLink.emit(item) }
                }
            } else if (item is DownloadedFile) {
                val title = SpannableString(item.code).apply {
                    setSpan(UnderlineSpan(), 0, length, 0)
                }
                holder.binding.nameTextView.text = title
                holder.binding.nameTextView.setOnClickListener {
                    scope.launch { onClickFile.emit(item) }
                }
            }
        }
    }
}
