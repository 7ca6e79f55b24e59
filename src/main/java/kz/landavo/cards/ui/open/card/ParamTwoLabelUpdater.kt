/*
 * Fills the second parameter value label with the strings joined by comma and space, e.g. [a, b]
 * becomes "a, b".
 */
package kz.landavo.cards.ui.open.card

import kz.landavo.cards.databinding.PageOpenCardBinding

fun updateParamTwoLabel(binding: PageOpenCardBinding, list: List<String>) {
    // reduce throws on an empty list.
    binding.param2ValueTextView.text = list.reduce { acc, s -> "$acc, $s" };
}
