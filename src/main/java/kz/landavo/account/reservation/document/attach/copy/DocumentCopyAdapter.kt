/*
 * Lists copy numbers of one document as rows that all show the document's description, and turns
 * row taps into flow events. Name and delete taps each launch an emit of the row's copy number
 * into its own shared flow in the given scope, so a collector must be subscribed for the event to
 * arrive. isEnabled is a state flow that every created row watches to enable or disable its name
 * and delete views.
 */
package kz.landavo.account.reservation.document.attach.copy

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kz.landavo.account.reservation.databinding.DocumentItemBinding
import kz.landavo.account.reservation.entity.DocFile

class DocumentCopyAdapter(val scope: CoroutineScope, val file: DocFile) : ListAdapter<Int, DocumentCopyAdapter.ViewHolder>(AttachFilesDiffCallback()) {

    val onClickFile = MutableSharedFlow<Int>()

    val onClickDelete = MutableSharedFlow<Int>()

    /**
     * Starts false, so rows stay disabled until an owner emits true.
     */
    val isEnabled = MutableStateFlow(false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // One collector runs per created holder and keeps running for the life of scope, not of
        // the holder.
        scope.launch {
            isEnabled.collect {
                binding.nameTextView.isEnabled = it
                binding.deleteImageView.isEnabled = it
            }
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val spanString = SpannableString(item.toString())
        spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)

        holder.binding.nameTextView.text = file.description
        holder.binding.arrowImageView.visibility = View.GONE
        holder.binding.nameTextView.setOnClickListener {
            scope.launch {
                onClickFile.emit(item)
            }
        }
        holder.binding.deleteImageView.setOnClickListener {
            scope.launch {
                onClickDelete.emit(item)
            }
        }
    }

    class ViewHolder(val binding: DocumentItemBinding) : RecyclerView.ViewHolder(binding.root)
}
