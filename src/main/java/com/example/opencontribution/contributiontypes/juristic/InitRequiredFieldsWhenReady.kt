/*
 * Runs required-field setup on the page's own binding, as a suspending extension.
 */
package com.example.opencontribution.contributiontypes.juristic

internal suspend fun JuristicLegalPage.initRequiredFieldsWhenReady() {
    initRequiredFields(binding)
}
