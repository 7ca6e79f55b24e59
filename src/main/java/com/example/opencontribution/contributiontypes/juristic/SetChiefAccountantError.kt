/*
 * Builds a suspend callback that ignores the value it receives and puts the given message on the
 * chief accountant field.
 */
package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.databinding.PageJuristicLegalBinding

internal fun PageJuristicLegalBinding.setChiefAccountantError(requiredFieldMessage: String): suspend (Any?) -> Unit = {
    chiefAccountantTextView.error = requiredFieldMessage
}
