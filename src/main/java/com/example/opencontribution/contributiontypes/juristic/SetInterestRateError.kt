/*
 * Shows the given message as the error on the interest rate edit text of the page binding.
 */
package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.databinding.PageJuristicLegalBinding

internal fun setInterestRateError(binding: PageJuristicLegalBinding, errorMessage: String) {
    binding.interestRateEditText.error = errorMessage
}
