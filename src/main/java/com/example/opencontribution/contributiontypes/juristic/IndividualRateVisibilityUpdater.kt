/*
 * Switches between individual and static rate entry. When checked, the dynamic rate layout is
 * shown and the static rate and calculation layouts are hidden; unchecked reverses all three. The
 * value is then emitted to the view model.
 */
package com.example.opencontribution.contributiontypes.juristic

import androidx.core.view.isVisible
import com.example.opencontribution.databinding.PageJuristicLegalBinding

internal class IndividualRateVisibilityUpdater(
    private val page: JuristicLegalPage,
    private val binding: PageJuristicLegalBinding
) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(p1: Boolean) {
        val checked: Boolean = p1
        binding.staticInterestRateLinearLayout.isVisible = !checked
        binding.dynamicInterestRateLinearLayout.isVisible = checked
        binding.calculationLinearLayout.isVisible = !checked
        page.vm.individualRateChecked.emit(checked)
    }
}
