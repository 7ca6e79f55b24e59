package bcc.sapphire.network.response

/**
 * One commission tariff of the UNK form: its code, what it is, and the commission amount.
 */
data class Tariff(
    var code: String?,
    var description: String?,
    var value: String?
)
