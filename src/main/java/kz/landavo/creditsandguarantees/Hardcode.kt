package kz.landavo.creditsandguarantees

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.flow.MutableSharedFlow

private const val DECIMAL_SEPARATOR = "."
private const val MAXIMUM_FRACTION_DIGITS: Int = 2
private const val FRACTIONAL_TAIL_DIGIT = "0"

object Hardcode {

    // Groups the integer part by spaces and keeps exactly two fraction digits when a separator is present
    fun String.prettifyTextNumber(): String {

        val symbols = DecimalFormatSymbols()
        // Grouping is forced to a space, so the result does not depend on the default locale's
        // grouping character.
        symbols.groupingSeparator = ' '
        val pattern = "#,###"
        val df = DecimalFormat(pattern, symbols)
        val formatedAmount: String
        if (isBlank()) {
            formatedAmount = ""
        } else {
            if (contains(DECIMAL_SEPARATOR)) {
                val before = split(DECIMAL_SEPARATOR).first()
                val after = split(DECIMAL_SEPARATOR).last()
                // The fraction is cut, not rounded: "1234.567" gives "1 234.56". A shorter
                // fraction is zero-padded: "1234.5" gives "1 234.50".
                val formatedAfter: String = if (after.length > MAXIMUM_FRACTION_DIGITS) {
                    after.substring(startIndex = 0, endIndex = MAXIMUM_FRACTION_DIGITS)
                } else {
                    after + FRACTIONAL_TAIL_DIGIT.repeat(MAXIMUM_FRACTION_DIGITS - after.length)
                }
                // BigDecimal throws NumberFormatException when the integer part is not numeric,
                // including an empty one as in ".5".
                // A negative zero integer part, as in "-0.5", formats as "0": its sign is put back.
                val sign = if (before.startsWith("-") && BigDecimal(before).signum() == 0) "-" else ""
                val beforeFormated = sign + df.format(BigDecimal(before))
                formatedAmount = beforeFormated + "." + formatedAfter
            } else {
                formatedAmount = df.format(BigDecimal(this))
            }
        }

        return formatedAmount
    }

    fun clearSharedFlowForNextEmits(flow: MutableSharedFlow<*>) {
        // Subscribers that arrive afterwards receive only values emitted after this call.
        flow.resetReplayCache()
    }

}
