package com.example.opencontribution.contributiontypes.physical

/**
 * Retoma a função process suspensa; os argumentos vêm do estado salvo
 * na continuation, por isso são passados como null.
 */
private suspend fun PhysicalIndividualPage.resumeProcess() {
    // Passes null for both arguments, so process must accept nulls.
    process(null, null)
}
