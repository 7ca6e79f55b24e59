package kz.landavo.cards.ui.open.card

import androidx.core.view.isVisible
import kz.landavo.cards.databinding.PageOpenCardBinding

// Shows either the description list with the next button or the form with the open button.
internal class OpenCardPageVisibility(
    private val binding: PageOpenCardBinding
) {
    operator fun invoke(isShowDescription: Boolean) {
        binding.descriptionListView.isVisible = isShowDescription
        binding.nextButton.isVisible = isShowDescription
        // The form and open button take the negated flag, so they never show together with the
        // description list and next button.
        binding.formLinearLayout.isVisible = !isShowDescription
        binding.openButton.isVisible = !isShowDescription
    }
}
