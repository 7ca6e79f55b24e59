/*
 * True shows a newly created loading dialog; false dismisses any current one and clears the
 * reference.
 */
package com.example.opencontribution.contributiontypes.senddeposit

internal fun OpenContributionPage.Fragment.updateLoadingDialog(isLoading: Boolean) {
    if (isLoading) {
        loadingDialog = createLoadingDialog()
        loadingDialog?.show()
    } else {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
