/*
 * Wraps closing of the juristic legal page in a suspend callable object.
 */
package com.example.opencontribution.contributiontypes.juristic

class ClosePageLambda(private val page: JuristicLegalPage) {
    suspend operator fun invoke() {
        page.finish()
    }
}
