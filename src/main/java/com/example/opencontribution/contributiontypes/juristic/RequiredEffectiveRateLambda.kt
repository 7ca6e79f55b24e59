/*
 * Marks the effective interest rate field as required by setting its error text to the message
 * given.
 */
package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.databinding.PageJuristicLegalBinding

class RequiredEffectiveRateLambda(
    private val binding: PageJuristicLegalBinding,
    private val requiredFieldMessage: String
) {
    suspend operator fun invoke() {
        binding.effectiveInterestRateEditText.error = requiredFieldMessage
    }
}
