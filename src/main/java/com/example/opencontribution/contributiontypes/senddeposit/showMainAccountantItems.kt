/*
 * Passes the main accountant list and its image view to showItems.
 */
package com.example.opencontribution.contributiontypes.senddeposit

fun OpenContributionPage.showMainAccountantItems() {
    with(binding) {
        showItems(mainAccountantRecyclerView, mainAccountantImageView)
    }
}
