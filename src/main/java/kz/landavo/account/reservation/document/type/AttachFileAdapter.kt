/*
 * Shows document types as a list of underlined names, with mandatory ones in bold, and reports
 * each row tap as an event on a shared flow. Taps are emitted from coroutines launched in the
 * supplied scope, so a collector must be active for them to be seen.
 */
package kz.landavo.account.reservation.document.type

import android.graphics.Typeface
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
import kz.landavo.account.reservation.entity.DocFile

class AttachFileAdapter(
    var scope: CoroutineScope
) : ListAdapter<DocFile, AttachFileAdapter.ViewHolder>(AttachFileDiffCallback()) {

    /**
     * Has no replay or buffer, so emit waits until each current collector takes the item, and an
     * item emitted with no collector is lost.
     */
    val onClickFile = MutableSharedFlow<DocFile>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DocumentItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val documentType = getItem(position)

            // A mandatory value of 1 marks a required document; any other value, such as 0, gets
            // normal weight.
            nameTextView.typeface =
                if (documentType.mandatory == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

            val textString = SpannableString(
                documentType.description
            )
            // Underlines the whole description, from index 0 up to its length.
            textString.setSpan(UnderlineSpan(), 0, textString.length, 0)
            nameTextView.text = textString


            // Both icons are hidden on every bind because view holders are reused between rows.
            deleteImageView.visibility = View.GONE
            attachmentImageView.visibility = View.GONE

            // The listener captures the item bound at this moment, so a tap emits the DocFile
            // shown in that row.
            documentItemLinearLayout.setOnClickListener {
                scope.launch {
                    onClickFile.emit(documentType)
                }
            }
        }
    }

    class ViewHolder(
        val binding: DocumentItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
