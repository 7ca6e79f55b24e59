/*
 * Shows or dismisses the page's loadingBar according to show.
 */
package com.example.opencontribution.contributiontypes.physical

private suspend fun PhysicalIndividualPage.updateLoadingBar(show: Boolean) {
    if (show) {
        loadingBar.show()
    } else {
        loadingBar.dismiss()
    }
}
