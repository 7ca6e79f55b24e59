package com.example.opencontribution.contributiontypes.physical

/**
 * Finish this page
 * @see finish
 */
private suspend fun PhysicalIndividualPage.finishPage() {
    // Only ends the activity; nothing here waits or reports back.
    return finish()
}
