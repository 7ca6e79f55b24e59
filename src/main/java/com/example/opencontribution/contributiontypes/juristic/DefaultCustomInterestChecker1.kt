/*
 * Returns true only for i false and e true; (true, true) gives false.
 */
package com.example.opencontribution.contributiontypes.juristic

val defaultCustomInterestChecker1: suspend (Boolean, Boolean) -> Boolean = { i, e -> e && !i }
