/*
 * Holds a client's registered and actual addresses, plus kod and division.
 */
package bcc.sapphire.model.deposit_statement

data class ClientDate(
    var addressRegistred: String = "",
    var addressActual: String = "",
    var kod: String = "",
    var division: String = ""

)
