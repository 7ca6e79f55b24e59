/*
 * Holds a named link with its code and pk; all four fields are required.
 */
package kz.landavo.account.reservation.entity

data class Link(val code: String, val link: String, val name: String, val pk: Int)
