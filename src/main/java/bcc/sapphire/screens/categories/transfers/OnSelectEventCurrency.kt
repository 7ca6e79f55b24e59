/*
 * Callback that receives a list of currency entries when a selection is made.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.CurrencyList

interface OnSelectEventCurrency {
    fun onCurrencySelected(account: java.util.ArrayList<CurrencyList>)
}
