package kz.landavo.account.reservation.document.attach.copy

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Copy numbers and attached files are equal values when they are the same item.
 */
class AttachFilesDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
