/*
 * Empties the accounts text view on the open-card page binding.
 */
package kz.landavo.cards.ui.open.card

import kz.landavo.cards.databinding.PageOpenCardBinding

fun clearAccountsLabel(binding: PageOpenCardBinding) {
    binding.accountsTextView.text = "";
}
