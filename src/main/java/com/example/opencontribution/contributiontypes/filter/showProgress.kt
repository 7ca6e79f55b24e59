/*
 * Shows the page's progress window when the flag is true and dismisses it otherwise.
 */
package com.example.opencontribution.contributiontypes.filter

fun ContributionFilterPage.showProgress(isShown: Boolean) {
    if (isShown)
        progressBar.show()
    else
        progressBar.dismiss()
}
