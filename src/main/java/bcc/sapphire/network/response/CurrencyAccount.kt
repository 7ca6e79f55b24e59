/*
 * Groups a success flag and reason with a list of accounts.
 */
package bcc.sapphire.network.response

data class CurrencyAccount(
    var success: Boolean = false,
    var reason: String = "",
    var accounts: List<Accounts>?
)
