/*
 * Lets DiffUtil match Payment rows by payment_id and rebind a row only when equals says its
 * content changed.
 */
package bcc.sapphire.orders.adapter.diffUtil

import androidx.recyclerview.widget.DiffUtil
import bcc.sapphire.orders.entity.Payment

class OrdersDiffCallback : DiffUtil.ItemCallback<Payment>() {
    override fun areItemsTheSame(oldItem: Payment, newItem: Payment) = oldItem.payment_id == newItem.payment_id

    override fun areContentsTheSame(oldItem: Payment, newItem: Payment) = oldItem == newItem
}
