/*
 * Formats numeric strings for display with space-grouped thousands and two decimal places, and
 * appends an inflated layout to a group with its confirm button relabelled.
 */
package bcc.sapphire.screens.categories.menu.statements

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import bcc.sapphire.R
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Blank text or text containing "null" gives an empty string. Integers and exponent forms are
 * grouped with no fraction, so "1234567" gives "1 234 567". Decimals keep exactly two digits:
 * "1234.5" gives "1 234.50" and "1.239" is cut to "1.23". Any other text makes BigDecimal throw
 * NumberFormatException.
 */
fun String.prettifyTextNumber(): String {
    val dfs = DecimalFormatSymbols()
    dfs.groupingSeparator = ' '
    val formatter = DecimalFormat("#,###", dfs)
    return when {
        this.isBlank() -> ""
        this.contains("null") -> ""
        this.contains(EXPONENT_DIGIT) -> formatter.format(BigDecimal(this))
        this.contains(DECIMAL_SEPARATOR) -> {
            val integerDigits = this.split(".").first()
            var fractionalDigits = this.split(".").last()
            fractionalDigits = if (fractionalDigits.length > MAXIMUM_FRACTION_DIGITS) {
                fractionalDigits.substring(0, MAXIMUM_FRACTION_DIGITS)
            } else {
                fractionalDigits.plus(FRACTIONAL_TAIL_DIGIT.repeat(MAXIMUM_FRACTION_DIGITS - fractionalDigits.length))
            }
            // Formatting BigDecimal("-0") drops the minus, so "-0.5" would read "0.50"; this puts
            // the sign back.
            val sign = if (integerDigits.startsWith("-") && BigDecimal(integerDigits).signum() == 0) "-" else ""
            "$sign${formatter.format(BigDecimal(integerDigits))}.$fractionalDigits"
        }
        else -> formatter.format(BigDecimal(this))
    }
}

fun ViewGroup.addResourceViewAndSetConfirmText(resource: Int) {
    val inflater = LayoutInflater.from(this.context)
    // Passing the parent with attachToRoot false gives the view the group's layout params, and
    // addView then appends it as the last child.
    val v = inflater.inflate(resource, this, false)
    v.findViewById<Button>(R.id.btn_confirm_transfer).setText(R.string.starbusiness_to_confirm)
    this.addView(v, this.childCount)
}

private const val DECIMAL_SEPARATOR = "."
private const val FRACTIONAL_TAIL_DIGIT = "0"
private const val EXPONENT_DIGIT = "E"
private const val MAXIMUM_FRACTION_DIGITS = 2
