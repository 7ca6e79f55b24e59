/*
 * Returns its Boolean argument unchanged; the Unit receiver is never read.
 */
package com.example.opencontribution.contributiontypes.juristic

val defaultCustomInterestChecker2: suspend Unit.(Boolean) -> Boolean = { it }
