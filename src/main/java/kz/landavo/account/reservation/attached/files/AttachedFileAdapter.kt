/*
 * Shows downloaded files as rows, each with its code underlined and a status icon, label and color
 * chosen from its send status. Taps on the code or on the remove icon become events emitted on the
 * given scope into two shared flows, which a caller collects. The list is diffed by
 * AttachedFileDiffCallback, so only changed rows are rebound.
 */
package kz.landavo.account.reservation.attached.files

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.databinding.ItemFileBinding
import kz.landavo.account.reservation.entity.DownloadedFile

/**
 * The scope is mutable, and each click launches in whichever scope is set at the moment of the
 * tap.
 */
class AttachedFileAdapter(var scope: CoroutineScope) :
    ListAdapter<DownloadedFile, AttachedFileAdapter.ViewHolder>(AttachedFileDiffCallback()) {

    /**
     * Neither flow has replay or a buffer, so a tap made while no collector is active is lost.
     */
    val onClickFile = MutableSharedFlow<DownloadedFile>()
    val onClickRemove = MutableSharedFlow<DownloadedFile>()

    class ViewHolder(val binding: ItemFileBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemFileBinding =
            ItemFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The underline spans the whole code, from index 0 to its length.
        val content = SpannableString(item.code)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)

        // Status -1 maps to in process, 0 to added and 1 to sent; the text and color below use the
        // same mapping.
        holder.binding.statusImageView.setImageDrawable(
            ContextCompat.getDrawable(
                holder.binding.root.context,
                when (item.statusSend) {
                    -1 -> R.drawable.ic_in_process
                    0 -> R.drawable.ic_added
                    1 -> R.drawable.ic_send
                    else -> 0
                }
            )
        )

        holder.binding.statusTextView.setText(
            when (item.statusSend) {
                -1 -> R.string.account_reservation_file_in_process
                0 -> R.string.account_reservation_file_added
                1 -> R.string.account_reservation_send
                else -> 0
            }
        )

        holder.binding.statusTextView.setTextColor(
            ContextCompat.getColor(
                holder.binding.root.context,
                when (item.statusSend) {
                    -1 -> R.color.redDamask
                    0 -> R.color.yellow
                    1 -> R.color.darkGreen
                    else -> 0
                }
            )
        )

        holder.binding.codeTextView.text = content
        // Each bind replaces the listeners, so a tap always reports the item last bound to this
        // row.
        holder.binding.codeTextView.setOnClickListener {
            scope.launch {
                onClickFile.emit(item)
            }
        }

        holder.binding.removeImageView.setOnClickListener {
            scope.launch {
                onClickRemove.emit(item)
            }
        }
    }
}
