/*
 * Shows or dismisses the page's loading bar, depending on the visibility flag fixed when the
 * object is built.
 */
package com.example.opencontribution.contributiontypes.juristic

class LoadingBarLambda(private val page: JuristicLegalPage, private val visible: Boolean) {
    suspend operator fun invoke() {
        if (visible) {
            page.loadingBar.show()
        } else {
            page.loadingBar.dismiss()
        }
    }
}
