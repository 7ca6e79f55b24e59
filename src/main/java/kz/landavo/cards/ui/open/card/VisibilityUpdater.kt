/*
 * Switches the open-card page between a loading state and a ready state.
 */
package kz.landavo.cards.ui.open.card

import android.view.View
import kz.landavo.cards.databinding.PageOpenCardBinding

fun updateVisibility(binding: PageOpenCardBinding, visibility: Boolean) {
    // false shows the progress bar and disables the button, checkbox and three text views; true
    // hides the bar with GONE and enables them all.
    binding.progressBar.visibility = if (!visibility) View.VISIBLE else View.GONE;
    binding.nextButton.isEnabled = visibility;
    binding.agreementCheckBox.isEnabled = visibility;
    binding.authorizedPersonsTextView.isEnabled = visibility;
    binding.accountsTextView.isEnabled = visibility;
    binding.cardTypesTextView.isEnabled = visibility;
}
