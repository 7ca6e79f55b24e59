/*
 * Passes the minimum non-deductible amount list and its image view to the shared showItems helper.
 */
package com.example.opencontribution.contributiontypes.senddeposit

fun OpenContributionPage.showMinimumNonDeductibleAmountItems() {
    with(binding) {
        showItems(
            minimumNonDeductibleAmountRecyclerView,
            minimumNonDeductibleAmountImageView
        )
    }
}
