/*
 * Pairs a description with a value, both defaulting to empty strings.
 */
package bcc.sapphire.model.introduction.account_reservation

data class Kls(
    var description: String = "",
    var value: String = ""
)
