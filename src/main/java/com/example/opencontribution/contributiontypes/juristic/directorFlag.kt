/*
 * Ignores its Unit argument and returns the checked flag as given.
 */
package com.example.opencontribution.contributiontypes.juristic

private val directorFlag: suspend (Unit, Boolean) -> Boolean = { _: Unit, checked: Boolean -> checked }
