/*
 * Pairs a currency code with its text description, both empty by default.
 */
package bcc.sapphire.model.deposit_statement

data class Currency(
    var currency: String = "",               //"RUB"
    var description: String = ""             //"Российский рубль"
)
