/*
 * Toggles whether the page's open button accepts taps.
 */
package kz.landavo.cards.ui.open.card

import kz.landavo.cards.databinding.PageOpenCardBinding

internal suspend fun PageOpenCardBinding.setOpenButtonEnabled(enabled: Boolean) {
    openButton.isEnabled = enabled
}
