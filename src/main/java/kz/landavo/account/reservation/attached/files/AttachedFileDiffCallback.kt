package kz.landavo.account.reservation.attached.files

import androidx.recyclerview.widget.DiffUtil

import kz.landavo.account.reservation.entity.DownloadedFile

class AttachedFileDiffCallback : DiffUtil.ItemCallback<DownloadedFile>() {
    override fun areItemsTheSame(oldItem: DownloadedFile, newItem: DownloadedFile): Boolean {
        // Items count as the same when pk values are equal.
        return oldItem.pk == newItem.pk
    }

    override fun areContentsTheSame(oldItem: DownloadedFile, newItem: DownloadedFile): Boolean {
        // Contents match when the items are equal.
        return oldItem == newItem
    }

}
