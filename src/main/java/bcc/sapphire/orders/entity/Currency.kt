/*
 * A currency value with its description, listed as available currencies in account replies.
 */
package bcc.sapphire.orders.entity

data class Currency(
    var currency:        String = "",
    var description:     String = "",
)
