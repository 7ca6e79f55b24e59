/*
 * Shows the required-field message as the error on the debit account field.
 */
package com.example.opencontribution.contributiontypes.physical

import com.example.opencontribution.databinding.PagePhysicalIndividualBinding

internal suspend fun PagePhysicalIndividualBinding.setDebitAccountError(requiredFieldMessage: String) {
    debitAccountTextView.error = requiredFieldMessage
}
