/*
 * Forwards a message string to the page's showMessage from a suspend call.
 */
package com.example.opencontribution.contributiontypes.juristic

class ShowMessageReference(
    private val page: JuristicLegalPage
) {
    suspend operator fun invoke(message: String) {
        page.showMessage(message)
    }
}
