/*
 * Lets DiffUtil treat DocFile entries with equal codes as the same row, and rebinds that row only
 * when the two entries differ by equals.
 */
package kz.landavo.account.reservation.document.type

import androidx.recyclerview.widget.DiffUtil
import kz.landavo.account.reservation.entity.DocFile

/**
 * A document type is known by its code.
 */
class AttachFileDiffCallback : DiffUtil.ItemCallback<DocFile>() {
    override fun areItemsTheSame(oldItem: DocFile, newItem: DocFile) = oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: DocFile, newItem: DocFile) = oldItem == newItem
}
