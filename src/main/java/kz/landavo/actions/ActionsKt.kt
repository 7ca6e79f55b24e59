@file:JvmName("ActionsKt")

package kz.landavo.actions

/**
 * Extra key set by openRatesIntent; readers must use the same string.
 */
const val CLIENT_RATE: String = "client_rate"
