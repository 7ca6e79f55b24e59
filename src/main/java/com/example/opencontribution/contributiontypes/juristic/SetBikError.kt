/*
 * Builds a suspend callback that ignores the value it receives and puts the given message on the
 * BIK field.
 */
package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.databinding.PageJuristicLegalBinding

internal fun PageJuristicLegalBinding.setBikError(requiredFieldMessage: String): suspend (Any?) -> Unit = {
    bikEditText.error = requiredFieldMessage
}
