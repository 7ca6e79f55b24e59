/*
 * Callback for a receiver register at a position; delete defaults to false.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.model.transfers.Register

interface OnReceiverSelectEvent {
    fun onReceiverSelected(pos: Int, register: Register, delete: Boolean = false)
}
