package bcc.sapphire.screens.introduction.info.currency_converter.entity

/**
 * The kind of rate, by the word that stands between the two currencies in a rate key
 * (for example "usd_buy_kzt").
 */
enum class OperationType(val value: String) {
    BUY("buy"),
    SELL("sell")
}
