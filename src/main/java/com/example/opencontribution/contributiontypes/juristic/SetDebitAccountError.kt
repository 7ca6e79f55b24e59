/*
 * Builds a suspend callback that ignores the value it receives and puts the given message on the
 * debit account field.
 */
package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.databinding.PageJuristicLegalBinding

internal fun PageJuristicLegalBinding.setDebitAccountError(requiredFieldMessage: String): suspend (Any?) -> Unit = {
    debitAccountTextView.error = requiredFieldMessage
}
