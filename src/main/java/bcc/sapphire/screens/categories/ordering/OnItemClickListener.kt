/*
 * Callback for a tap on a payment row, handing over the tapped payment.
 */
package bcc.sapphire.screens.categories.ordering

import bcc.sapphire.model.ordering.Payment

interface OnItemClickListener {
    fun onItemClick(payment: Payment)
}
