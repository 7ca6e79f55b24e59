/*
 * Enables or disables the store deposit order button in the given binding.
 */
package com.example.opencontribution.contributiontypes.physical

import com.example.opencontribution.databinding.PagePhysicalIndividualBinding

private suspend fun setStoreButtonEnabled(enabled: Boolean, binding: PagePhysicalIndividualBinding) {
    binding.storeDepositOrderButton.isEnabled = enabled
}
