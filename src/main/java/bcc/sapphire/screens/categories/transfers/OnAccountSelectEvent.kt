/*
 * Callback that receives the single ordering-model account chosen by the user.
 */
package bcc.sapphire.screens.categories.transfers

interface OnAccountSelectEvent {
    fun onAccountSelected(account: bcc.sapphire.model.ordering.Accounts)
}
