/*
 * Holds a pair of currency codes, built from a dash-joined string or taken from a fixed set of
 * seven pairs. It writes the pair as a dash title, a slash name and lowercase sell and buy keys.
 * For codes without a dash, getCurrencyRatio(ratio.title) gives back the same pair.
 */
package bcc.sapphire.utils

class CurrencyRatio(var firstCurrency: String, var secondCurrency: String) {

    companion object {
        private const val CURRENCY_SEPARATOR = "-"

        /**
         * Each string is split on the dash and keeps the first and last pieces, so "usd-kzt" gives
         * usd and kzt. A string without a dash puts the same value in both sides.
         */
        fun getCurrencyRatioList(pairs: List<String>): List<CurrencyRatio> {
            return pairs.map {
                val firstCurrency = it.split(CURRENCY_SEPARATOR).first()
                val secondCurrency = it.split(CURRENCY_SEPARATOR).last()
                CurrencyRatio(firstCurrency, secondCurrency)
            }
        }

        fun getCurrencyRatio(pair: String): CurrencyRatio {
            val firstCurrency = pair.split(CURRENCY_SEPARATOR).first()
            val secondCurrency = pair.split(CURRENCY_SEPARATOR).last()
            return CurrencyRatio(firstCurrency, secondCurrency)
        }

        /**
         * Uses the lowercase CurrencyItem codes, so titles come out as "usd-kzt", not uppercase.
         */
        fun getCurrencyRatioArray(): Array<CurrencyRatio> {
            return arrayOf(
                CurrencyRatio(CurrencyItem.USD.value, CurrencyItem.KZT.value),
                CurrencyRatio(CurrencyItem.EUR.value, CurrencyItem.KZT.value),
                CurrencyRatio(CurrencyItem.RUB.value, CurrencyItem.KZT.value),
                CurrencyRatio(CurrencyItem.GBP.value, CurrencyItem.KZT.value),
                CurrencyRatio(CurrencyItem.EUR.value, CurrencyItem.USD.value),
                CurrencyRatio(CurrencyItem.USD.value, CurrencyItem.RUB.value),
                CurrencyRatio(CurrencyItem.GBP.value, CurrencyItem.USD.value)
            )
        }
    }

    val title: String
        get() = firstCurrency + CURRENCY_SEPARATOR + secondCurrency

    val fullName: String
        get() = firstCurrency + "/" + secondCurrency

    /**
     * Case-folded key, for example USD and KZT give "usd_sell_kzt", and buyName gives
     * "usd_buy_kzt".
     */
    val sellName: String
        get() = firstCurrency.lowercase() + "_sell_" + secondCurrency.lowercase()

    val buyName: String
        get() = firstCurrency.lowercase() + "_buy_" + secondCurrency.lowercase()

    enum class CurrencyItem(val value: String) {
        KZT("kzt"),
        USD("usd"),
        EUR("eur"),
        RUB("rub"),
        GBP("gbp"),
    }
}
