/*
 * Marks the initial amount field as required by setting its error text to the message given.
 */
package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.databinding.PageJuristicLegalBinding

class RequiredInitialAmountLambda(
    private val binding: PageJuristicLegalBinding,
    private val requiredFieldMessage: String
) {
    suspend operator fun invoke() {
        binding.initialAmountEditText.error = requiredFieldMessage
    }
}
