/*
 * Checks the entrepreneur radio button exactly when isIndividual is false and clears it otherwise.
 */
package com.example.opencontribution.contributiontypes.filter

import com.example.opencontribution.databinding.PageDepositFilterBinding

fun setEntrepreneurChecked(binding: PageDepositFilterBinding, isIndividual: Boolean) {
    binding.entrepreneurRadioButton.isChecked = isIndividual.not()
}
