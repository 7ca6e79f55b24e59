/*
 * Reduces director records to names, asks the page to resolve a choice against the director field,
 * then displays and publishes it.
 */
package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.data.remote.entity.PersonResponse
import com.example.opencontribution.databinding.PageJuristicLegalBinding

internal class DirectorNameLoader(
    private val page: JuristicLegalPage,
    private val binding: PageJuristicLegalBinding,
) {
    suspend operator fun invoke(directors: List<PersonResponse>) {
        val mapped = directors.map { it.name }
        val selected = page.resolveSelectionText(mapped, binding.directorTextView, page.getUiContext())
        // Nothing chosen: keep the current director.
        if (selected.isBlank()) return
        // Shown before emit.
        binding.directorTextView.text = selected
        // The view model receives only the name string, after the text view already shows it, so
        // collectors see a value matching the field.
        page.vm.selectedDirector.emit(selected)
    }
}
