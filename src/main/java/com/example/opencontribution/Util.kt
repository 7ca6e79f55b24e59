/*
 * Formats numbers with spaces grouping thousands: BigDecimal amounts with a currency, numeric
 * strings with two fraction digits when dotted, and Ints as whole prices.
 */
package com.example.opencontribution

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

private const val FRACTIONAL_TAIL_DIGIT = "0"
private const val EXPONENT_DIGIT = "E"
private const val DECIMAL_SEPARATOR = "."
private const val MAXIMUM_FRACTION_DIGITS = 2

/**
 * Rounds half-even to two always-shown decimals: 1234567.891 with "USD" gives "1 234 567.89 USD";
 * trim drops the trailing space for an empty currency.
 */
fun formatSpaceAmount(
    amount: BigDecimal,
    currency: String = ""
): String {
    val symbols = DecimalFormatSymbols().apply {
        groupingSeparator = ' '
        decimalSeparator = '.'
    }
    val pattern = "#,##0.00"
    val decimalFormat = DecimalFormat(pattern, symbols)
    decimalFormat.maximumFractionDigits = MAXIMUM_FRACTION_DIGITS
    return "${decimalFormat.format(amount)} $currency".trim()
}

fun String.rawTextNumber(): String = replace(" ", "")

fun String.prettifyTextNumber(): String {
    val symbols = DecimalFormatSymbols().apply {
        groupingSeparator = ' '
    }
    val pattern = "#,###"
    val decimalFormat = DecimalFormat(pattern, symbols)
    // Blank text or text containing "null" yields ""; other non-numeric text makes BigDecimal
    // throw.
    val prettyNumber: String =
        if (isBlank() || contains("null")) {
            ""
        } else {
            when {
                contains(EXPONENT_DIGIT) -> {
                    decimalFormat.format(BigDecimal(this))
                }
                contains(DECIMAL_SEPARATOR) -> {
                    val preFloat: String = this.split(DECIMAL_SEPARATOR).first()
                    val postFloat: String = this.split(DECIMAL_SEPARATOR).last().let {
                        // The fraction is cut, not rounded, then zero-padded: "1.999" gives
                        // "1.99", "1234.5" gives "1 234.50".
                        if (it.length > MAXIMUM_FRACTION_DIGITS) {
                            return@let it.substring(0, MAXIMUM_FRACTION_DIGITS)
                        }
                        return@let it + FRACTIONAL_TAIL_DIGIT.repeat(MAXIMUM_FRACTION_DIGITS - it.length)
                    }
                    // BigDecimal("-0") has signum 0 and formats as "0", so the minus is restored
                    // by hand: "-0.5" gives "-0.50".
                    val sign = if (preFloat.startsWith("-") && BigDecimal(preFloat).signum() == 0) "-" else ""
                    "${sign}${decimalFormat.format(BigDecimal(preFloat))}${DECIMAL_SEPARATOR}${postFloat}"
                }
                else -> {
                    decimalFormat.format(BigDecimal(this))
                }
            }
        }

    return prettyNumber
}

/**
 * Locale.US fixes comma grouping before the swap to spaces: 1234567 gives "1 234 567".
 */
fun Int.convertToPrice(): String {
    val sb = String.format(Locale.US, "%,d", this).replace(',', ' ')
    return sb
}

fun String.filterNotWhiteSpace() = this.filterNot(Char::isWhitespace)
