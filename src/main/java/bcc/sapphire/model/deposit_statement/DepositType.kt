/*
 * Describes one deposit type, with min_amount and period kept as strings.
 */
package bcc.sapphire.model.deposit_statement

data class DepositType (
        var id: Int = 0,
        var name: String = "",
        var description: String = "",
        var currency: String = "",
        var min_amount: String = "",
        var period: String = ""
)
