/*
 * Passes the take-from-account list and its image view to showItems.
 */
package com.example.opencontribution.contributiontypes.senddeposit

fun OpenContributionPage.showTakeFromAccountItems() {
    with(binding) {
        showItems(takeFromAccountRecyclerView, takeFromAccountImageView)
    }
}
