/*
 * Pairs a display description with its value, both required non-null strings.
 */
package kz.landavo.account.reservation.entity

data class Kls(val description: String, val value: String)
