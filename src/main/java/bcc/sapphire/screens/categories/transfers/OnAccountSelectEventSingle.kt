/*
 * Callback that receives exactly one network response account when it is selected.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.Accounts

interface OnAccountSelectEventSingle {
    fun onAccountSelected(account: Accounts)
}
