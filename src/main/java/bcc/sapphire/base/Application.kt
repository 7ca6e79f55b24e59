/*
 * Top-level shortcuts; preferences throws if read before App sets prefs.
 */
package bcc.sapphire.base

val const = C
val appCache: Cache by lazy { Cache() }
val preferences: Prefs by lazy { App.prefs!! }
