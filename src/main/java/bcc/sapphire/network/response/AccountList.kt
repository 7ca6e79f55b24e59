/*
 * Pairs a list of account strings with a list of currency strings.
 */
package bcc.sapphire.network.response

data class AccountList(var account: List<String>, var currency:List<String>)
