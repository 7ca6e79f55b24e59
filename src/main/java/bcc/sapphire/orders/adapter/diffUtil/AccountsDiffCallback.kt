/*
 * Lets DiffUtil match Accounts rows by their account field and redraw a row only when equals
 * reports a difference.
 */
package bcc.sapphire.orders.adapter.diffUtil

import androidx.recyclerview.widget.DiffUtil
import bcc.sapphire.orders.entity.Accounts

class AccountsDiffCallback : DiffUtil.ItemCallback<Accounts>() {
    override fun areItemsTheSame(oldItem: Accounts, newItem: Accounts) = oldItem.account == newItem.account

    override fun areContentsTheSame(oldItem: Accounts, newItem: Accounts) = oldItem == newItem
}
