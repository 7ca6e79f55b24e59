/*
 * Reduces chief accountant records to names, has the page resolve a selection against the chief
 * accountant field, then shows and publishes that name.
 */
package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.data.remote.entity.PersonResponse
import com.example.opencontribution.databinding.PageJuristicLegalBinding

internal class ChiefAccountantNameLoader(
    private val page: JuristicLegalPage,
    private val binding: PageJuristicLegalBinding,
) {
    suspend operator fun invoke(chiefs: List<PersonResponse>) {
        // Only names reach the page, so the value later emitted to the view model is a plain name
        // string, not a person record.
        val mapped = chiefs.map { it.name }
        val selected = page.resolveSelectionText(mapped, binding.chiefAccountantTextView, page.getUiContext())
        // Nothing chosen: keep the current chief accountant.
        if (selected.isBlank()) return
        // The view updates first.
        binding.chiefAccountantTextView.text = selected
        page.vm.selectedChiefAccountant.emit(selected)
    }
}
