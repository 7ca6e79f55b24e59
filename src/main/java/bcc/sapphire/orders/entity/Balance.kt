/*
 * Pairs incoming and outgoing balance strings, both nullable and defaulting to empty.
 */
package bcc.sapphire.orders.entity

data class Balance(
    val balance_in:  String? = "",
    val balance_out:  String?= "",
)
