package kz.landavo.account.reservation.attached.files

import androidx.recyclerview.widget.DiffUtil

import kz.landavo.account.reservation.entity.DownloadedFile

class AttachedFileDiffCallback : DiffUtil.ItemCallback<DownloadedFile>() {
    override fun areItemsTheSame(oldItem: DownloadedFile, newItem: DownloadedFile): Boolean {
        // Items count as the same only when they are the same instance.
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: DownloadedFile, newItem: DownloadedFile): Boolean {
        // Contents match when pk values are equal.
        return oldItem.pk == newItem.pk
    }

}
