/*
 * Passes the director list and its image view to showItems.
 */
package com.example.opencontribution.contributiontypes.senddeposit

fun OpenContributionPage.showDirectorItems() {
    with(binding) {
        showItems(directorRecyclerView, directorImageView)
    }
}
