/*
 * Builds a suspend callback that ignores the value it receives and puts the given message on the
 * refill another-bank field.
 */
package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.databinding.PageJuristicLegalBinding

internal fun PageJuristicLegalBinding.setRefillAnotherBankError(requiredFieldMessage: String): suspend (Any?) -> Unit = {
    refillAnotherBankEditText.error = requiredFieldMessage
}
