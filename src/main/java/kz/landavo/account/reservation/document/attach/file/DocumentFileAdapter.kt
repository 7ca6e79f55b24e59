/*
 * Shows a list of downloaded files in a RecyclerView, each as its underlined code, and diffs list
 * updates through AttachFilesDiffCallback. Taps on a row's name or delete icon are emitted as that
 * row's file on two shared flows from coroutines in the supplied scope. A single state flow
 * enables or disables the name and delete views of every row at once.
 */
package kz.landavo.account.reservation.document.attach.file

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
import kz.landavo.account.reservation.document.attach.copy.AttachFilesDiffCallback
import kz.landavo.account.reservation.entity.DownloadedFile

class DocumentFileAdapter(
    var scope: CoroutineScope
) : ListAdapter<DownloadedFile, DocumentFileAdapter.ViewHolder>(
    AttachFilesDiffCallback()
) {

    /**
     * A default MutableSharedFlow has no replay or buffer, so a tap emitted while nothing collects
     * is lost.
     */
    val onClickFile = MutableSharedFlow<DownloadedFile>()
    val onClickRemove = MutableSharedFlow<DownloadedFile>()
    /**
     * Starts false, so rows stay disabled until a caller sets it true.
     */
    val isEnabled = MutableStateFlow(false)

    class ViewHolder(val binding: DocumentItemBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = DocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each created holder gets its own collector, which runs as long as scope. The StateFlow
        // hands it the current value first, so new rows match the present state at once.
        scope.launch {
            isEnabled.collect {
                binding.nameTextView.isEnabled = it
                binding.deleteImageView.isEnabled = it
            }
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        val span = SpannableString(item.code).apply {
            // The underline spans the whole code, from 0 to its length.
            setSpan(UnderlineSpan(), 0, this.length, 0)
        }
        holder.binding.nameTextView.text = span
        holder.binding.arrowImageView.visibility = View.GONE

        // The listener captures the item bound now, and rebinding replaces it, so a recycled row
        // emits its new file.
        holder.binding.nameTextView.setOnClickListener {
            scope.launch {
                onClickFile.emit(item)
            }
        }
        holder.binding.deleteImageView.setOnClickListener {
            scope.launch {
                onClickRemove.emit(item)
            }
        }
    }
}
