/*
 * Reacts to the another-bank toggle by showing exactly one of the two account layouts, then sends
 * the same checked value to the page's view model.
 */
package com.example.opencontribution.contributiontypes.juristic

import androidx.core.view.isVisible
import com.example.opencontribution.databinding.PageJuristicLegalBinding

internal class AnotherBankVisibilityUpdater(
    private val page: JuristicLegalPage,
    private val binding: PageJuristicLegalBinding
) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(p1: Boolean) {
        val checked: Boolean = p1
        // True shows the another-bank layout and hides the own-bank layout; false does the
        // reverse.
        binding.accountFromAnotherBankLinearLayout.isVisible = checked
        binding.accountFromBankLinearLayout.isVisible = !checked
        page.vm.anotherBankChecked.emit(checked)
    }
}
