/*
 * Immutable record pairing a link string with its code, display name and integer pk.
 */
package bcc.sapphire.model.introduction.account_reservation

data class Link (

	val code : String,
	val link : String,
	val name : String,
	val pk : Int
)
