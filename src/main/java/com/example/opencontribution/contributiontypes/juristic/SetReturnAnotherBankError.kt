/*
 * Shows the given message as the error on the return-another-bank edit text of the page binding.
 */
package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.databinding.PageJuristicLegalBinding

internal fun setReturnAnotherBankError(binding: PageJuristicLegalBinding, errorMessage: String) {
    binding.returnAnotherBankEditText.error = errorMessage
}
