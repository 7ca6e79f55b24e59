/*
 * Shows the required-field message as the error on the amount input field.
 */
package com.example.opencontribution.contributiontypes.physical

import com.example.opencontribution.databinding.PagePhysicalIndividualBinding

internal suspend fun PagePhysicalIndividualBinding.setAmountError(requiredFieldMessage: String) {
    amountEditText.error = requiredFieldMessage
}
