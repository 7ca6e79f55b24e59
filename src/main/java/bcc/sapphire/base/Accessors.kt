package bcc.sapphire.base

/**
 * The names that callers use for const and preferences.
 */
fun getConst() = const

fun getPreferences() = preferences

typealias Const = C
