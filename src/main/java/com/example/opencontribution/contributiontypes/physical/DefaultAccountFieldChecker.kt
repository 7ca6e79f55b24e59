/*
 * Combining lambda that ignores its Unit argument and returns the validity flag unchanged.
 */
package com.example.opencontribution.contributiontypes.physical

internal val accountFieldChecker: suspend (Unit, Boolean) -> Boolean =
    { _, isValid -> isValid }
