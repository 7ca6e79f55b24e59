/*
 * Returns true only for d false and e true, so (false, true) gives true.
 */
package com.example.opencontribution.contributiontypes.juristic

val defaultCustomEffectiveChecker1: suspend (Boolean, Boolean) -> Boolean = { d, e -> e && !d }
