/*
 * Tells ListAdapter when two list entries match, using the pk of Link or DownloadedFile items.
 */
package kz.landavo.account.reservation.rate

import androidx.recyclerview.widget.DiffUtil

import kz.landavo.account.reservation.entity.DownloadedFile
import kz.landavo.account.reservation.entity.Link

internal class DocumentDiffCallback : DiffUtil.ItemCallback<Any>() {

    /**
     * Items of any other type get -1, so two such items count as the same. A Link and a
     * DownloadedFile with equal pk also match.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldPk = if (oldItem is Link) {
            oldItem.pk
        } else if (oldItem is DownloadedFile) {
            oldItem.pk
        } else {
            -1
        }
        val newPk = if (newItem is Link) {
            newItem.pk
        } else if (newItem is DownloadedFile) {
            newItem.pk
        } else {
            -1
        }
        return oldPk == newPk
    }

    /**
     * Content is judged by pk alone, the same test as identity. For example, a Link that keeps pk
     * 7 but has a new code counts as unchanged, so its row is not rebound.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldPk = if (oldItem is Link) {
            oldItem.pk
        } else if (oldItem is DownloadedFile) {
            oldItem.pk
        } else {
            -1
        }
        val newPk = if (newItem is Link) {
            newItem.pk
        } else if (newItem is DownloadedFile) {
            newItem.pk
        } else {
            -1
        }
        return oldPk == newPk
    }
}
