/*
 * Applies a chosen minimum amount: shows it as a price, emits the raw string, hides the list, then
 * rechecks the contribution amount.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import android.view.View
import com.example.opencontribution.convertToPrice

suspend fun OpenContributionPage.showMinimumAmount(minimumAmount: String) {
    // Non-integer text makes toInt throw here, before anything is emitted.
    binding.minimumNonDeductibleAmountTextView.text = minimumAmount.toInt().convertToPrice()
    vm.selectedMinimumAmount.emit(minimumAmount)
    binding.minimumNonDeductibleAmountRecyclerView.visibility = View.GONE
    checkContributionAmount(minimumAmount.toInt())
}
