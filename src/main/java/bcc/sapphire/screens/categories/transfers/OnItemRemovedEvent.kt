/*
 * Callback that reports a removed item by its index, together with an amount.
 */
package bcc.sapphire.screens.categories.transfers

interface OnItemRemovedEvent {
    fun onItemRemoved(ind: Int, amount: Double)
}
