/*
 * Models one currency-pair rate with its operation type and movement state, and splits the pair
 * into its two currency codes on demand.
 */
package bcc.sapphire.screens.introduction.info.currency_converter.entity

data class Rate(
    val currencyPair: String,
    val course: Double,
    val type: OperationType,
    val state: ChangeState
) {
    // Both currencies are parsed lazily from the "FIRST-SECOND" pair on first access
    val firstCurrency
        get() =
            if (firstCurrencyValue.isEmpty())
                /**
                 * A pair without a dash gives one element, so both currencies become the whole
                 * string; an empty part is split again on every access.
                 */
                currencyPair.split("-").apply {
                    firstCurrencyValue = this.first()
                    secondCurrencyValue = this.last()
                }.first()
            else firstCurrencyValue

    val secondCurrency
        get() =
            if (secondCurrencyValue.isEmpty())
                currencyPair.split("-").apply {
                    firstCurrencyValue = this.first()
                    secondCurrencyValue = this.last()
                }.last()
            else secondCurrencyValue

    private var firstCurrencyValue = ""

    private var secondCurrencyValue = ""
}
