/*
 * Ready when the flag is off or the value is non-zero.
 */
package com.example.opencontribution.contributiontypes.juristic

private val effectiveReady: suspend (Boolean, Double) -> Boolean = { flag: Boolean, value: Double ->
    !flag || value != 0.0
}
