/*
 * Callback that receives a whole list of network response accounts at once.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.Accounts

interface OnAccountSelectEventCurrency {
    fun onAccountSelected(account: ArrayList<Accounts>)
}
