/*
 * Mutable holder pairing a date's text form with a Long and a Boolean flag.
 */
package bcc.sapphire.orders.entity

data class PeriodDate(
    var dateString: String = "",
    var dateLong: Long = 0,
    var isDateTo: Boolean = false
)
