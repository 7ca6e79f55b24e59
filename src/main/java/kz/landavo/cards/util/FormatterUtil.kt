package kz.landavo.cards.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val DECIMAL_FORMAT_PATTERN = "#,##0.00"

const val DATE_FORMAT_DASH = "dd-MM-yyyy"
const val DATE_FORMAT_DOT = "dd.MM.yyyy"

object FormatterUtil {

    fun Long.toDate(format: String = DATE_FORMAT_DASH): String {
        val date = Date(this)
        // Locale.US keeps the output digits ASCII. The device's default time zone decides the
        // calendar day.
        return SimpleDateFormat(format, Locale.US).format(date)
    }

    /**
     * Parse the string that includes date and time and return only date
     *
     * @receiver string that looks like "21.11.2020 11:13:13"
     * @return only date part
     */
    val String.withoutTime: String
        get() = if (contains(" ")) { split(" ").first() } else { this }

    /**
     * Parse the string that looks like **dd.mm.year** -> **MM/yy**
     *
     * @receiver string that looks like 21.11.2033
     * @return -> 11/33
     */
    fun String.formatCreditCardDate(): String {
        return split(".").let { parts ->
            if (parts.size == 3 && parts[2].length == 4) {
                "${parts[1]}/${parts[2].drop(2)}"
            } else {
                this
            }
        }
    }

    /**
     * Format amount and currency with whitespace as grouping separator and point as decimal separator
     *
     * @param amount - 35466.23
     * @param currency - KZT / USD
     * @return 35 466.23 KZT or 34 123.12 USD
     */
    fun formatSpaceAmount(amount: Double, currency: String = ""): String {
        val symbols = DecimalFormatSymbols()
        symbols.groupingSeparator = ' '
        symbols.decimalSeparator = '.'

        val decimalFormat = DecimalFormat(DECIMAL_FORMAT_PATTERN, symbols).apply {
            maximumFractionDigits = 2
        }

        // trim drops the trailing space left when currency is empty.
        return "${decimalFormat.format(amount)} $currency".trim()
    }

    fun String.formatPhone(): String {
        val removedSpaces = replace(" ", "")
        // Masks indices 2–7. Throws if the string has fewer than 8 characters after spaces are
        // removed. Example: "+7 701 234 5678" becomes "+7******5678", then "+7 *** *** 5678".
        val maskedPhone = removedSpaces.replaceRange(2, 8, "******")
        // Throws IllegalStateException unless exactly 12 characters remain, which the four slices
        // below rely on.
        check(maskedPhone.length == 12) { "Phone length must be 12" }
        val list = mutableListOf<String>()
        list.add(maskedPhone.substring(0, 2))
        list.add(maskedPhone.substring(2, 5))
        list.add(maskedPhone.substring(5, 8))
        list.add(maskedPhone.substring(8, 12))

        var formattedPhone = ""
        for (part in list) {
            formattedPhone += "$part "
        }
        return formattedPhone.trim()
    }

    // The plain forms the callers use (FormatterUtil.toDate(ms), FormatterUtil.getWithoutTime(s), ...).
    @JvmName("toDateOf") fun toDate(millis: Long, format: String = DATE_FORMAT_DASH) = millis.toDate(format)
    @JvmName("withoutTimeOf") fun getWithoutTime(date: String) = date.withoutTime
    @JvmName("formatCreditCardDateOf") fun formatCreditCardDate(date: String) = date.formatCreditCardDate()
    @JvmName("formatPhoneOf") fun formatPhone(phone: String) = phone.formatPhone()
    fun formatSpaceAmount(amount: Int, currency: String = "") = formatSpaceAmount(amount.toDouble(), currency)
}
