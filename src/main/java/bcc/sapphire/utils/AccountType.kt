/*
 * String codes for account kinds, two-digit type codes, together with marker values for all, none
 * and filter-by-currency selections.
 */
package bcc.sapphire.utils

class AccountType {
    companion object{
        const val NONE_CARD = "none_card"
        const val ALL               = "all"
        const val CARD              = "10" // Карта
        const val CURRENT           = "00" // Вклад "Текущий"
        const val DEPOSIT           = "01"

        const val FILTER_BY_CURRENCY = "filter_by_currency"

        const val NONE_DEPOSITS = "none_deposits"
    }
}
