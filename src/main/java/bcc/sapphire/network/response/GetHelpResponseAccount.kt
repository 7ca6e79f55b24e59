/*
 * Holds a success flag plus reason, name, format and data strings, each defaulted.
 */
package bcc.sapphire.network.response

data class GetHelpResponseAccount(
    var success: Boolean = false,
    var reason: String = "",
    var name: String = "",
    var format: String = "",
    var data: String = ""
)
