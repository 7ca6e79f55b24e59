/*
 * Holds two nullable balance strings, both defaulting to empty.
 */
package bcc.sapphire.model.ordering

data class Balance(
    val balance_in: String? = "",
    val balance_out: String?= ""
)
