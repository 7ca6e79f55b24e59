/*
 * Shows the given message as the error on the director text view of the page binding.
 */
package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.databinding.PageJuristicLegalBinding

internal fun setDirectorError(binding: PageJuristicLegalBinding, errorMessage: String) {
    binding.directorTextView.error = errorMessage
}
