/*
 * Registers the required-field error handlers on the page's binding.
 */
package com.example.opencontribution.contributiontypes.physical

internal suspend fun PhysicalIndividualPage.ensureRequiredFields() {
    binding.initRequiredFields()
}
