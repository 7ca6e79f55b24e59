package bcc.sapphire.utils

import android.app.Application
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.graphics.Typeface
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.net.SocketTimeoutException
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import bcc.sapphire.model.not_grouped.Person
import kz.landavo.database.DatabaseManager
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException

const val OSName = "android"

fun getOSName() = OSName

/**
 * The text to show for a failed request: the reason from an HTTP error body when there is one,
 * else the exception's message.
 */
fun handleResponseError(error: Throwable): String = when (error) {
    is SocketTimeoutException -> "Время ожидания запроса истекло"
    is HttpException -> runCatching { JSONObject(error.response()?.errorBody()!!.string()).getString("reason") }.getOrNull()
    else -> null
} ?: error.message ?: "Неизвестная ошибка"

/**
 * SHA-256 of the UTF-8 bytes as 64 lowercase hex characters.
 */
fun getHash(stringToHash: String): String =
    BigInteger(1, MessageDigest.getInstance("SHA-256").digest(stringToHash.toByteArray(Charsets.UTF_8)))
        .toString(16).padStart(64, '0')

private fun amountFormat(pattern: String = "#,##0.00") =
    DecimalFormat(pattern, DecimalFormatSymbols().apply { groupingSeparator = ' '; decimalSeparator = '.' })

/**
 * "1234.5" gives "1 234.50 KZT"; with no currency the trailing space is dropped.
 */
fun formatSpaceAmount(amount: String?, currency: String = ""): String =
    formatSpaceAmount(amount.orEmpty().replace(" ", "").toBigDecimalOrNull() ?: BigDecimal.ZERO, currency)

fun formatSpaceAmount(amount: Double?, currency: String = ""): String = formatSpaceAmount((amount ?: 0.0).toBigDecimal(), currency)

fun formatSpaceAmount(amount: BigDecimal?, currency: String = ""): String =
    "${amountFormat().format(amount ?: BigDecimal.ZERO)} $currency".trim()

fun BigDecimal.formatSpaceBigDecimalAmount(currency: String = "") = formatSpaceAmount(this, currency)

fun formatSpaceIntAmount(amount: Int, currency: String = ""): String = "${amountFormat("#,##0").format(amount)} $currency".trim()

fun formatSpaceIntAmount(amount: String, currency: String = ""): String =
    formatSpaceIntAmount(amount.replace(" ", "").toIntOrNull() ?: 0, currency)

fun String?.formatAmountWithoutSpace(): String = orEmpty().replace(" ", "")

fun groupDigits(amount: BigDecimal?): String = formatSpaceAmount(amount)

fun BigDecimal.roundBigDecimal(): BigDecimal = setScale(2, RoundingMode.HALF_UP)

/**
 * The first part in bold followed by the second.
 */
fun setBoldText(bold: String, normal: String?): SpannableString = SpannableString(bold + normal.orEmpty()).apply {
    setSpan(StyleSpan(Typeface.BOLD), 0, bold.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Drops the KNP description that the server puts in front of the purpose text.
 */
fun cutKNPDescFromPurpose(narrative: String?, knpDesc: String?): String =
    narrative.orEmpty().removePrefix(knpDesc.orEmpty()).trim()

/**
 * The index of the person with the given name in the list, or -1 when it is not there.
 */
fun isContainName(name: String?, list: List<Person>?): Int = list?.indexOfFirst { it.name == name } ?: -1

fun isCyrillic(char: Char) = Character.UnicodeBlock.of(char) == Character.UnicodeBlock.CYRILLIC

fun isLatin(char: Char) = char in 'a'..'z' || char in 'A'..'Z'

/**
 * True when the text holds a character that the payment system does not take.
 */
fun isHaveDisallowSymbols(view: TextView) = view.text.any { it in "<>{}[]^~`|\\\"'&#" }

/**
 * True when the text holds a character that is neither a letter nor a digit.
 */
fun isHaveSpecialSymbols(view: TextView) = view.text.any { !it.isLetterOrDigit() }

/**
 * True, with the message set as the field's error, when the field is blank.
 */
fun isFieldEmpty(view: TextView, messageRes: Int): Boolean = view.text.isNullOrBlank().also {
    if (it) view.error = view.context.getString(messageRes)
}

/**
 * True, with the message set as the field's error, when the field still shows its placeholder.
 */
fun isFieldSame(view: TextView, messageRes: Int, placeholder: String): Boolean =
    (view.text.isNullOrBlank() || view.text.toString() == placeholder).also {
        if (it) view.error = view.context.getString(messageRes)
    }

fun TextView.isFieldNumeric() = text.toString().replace(" ", "").toBigDecimalOrNull() != null

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) = addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(editable: Editable?) = afterTextChanged(editable.toString())
})

/**
 * Writes the body to path/<current millis>.<formatName>; null when writing fails.
 */
fun writeResponseBodyToDisk(response: ResponseBody, path: String, formatName: String = "pdf"): File? = try {
    File(path + File.separator + System.currentTimeMillis() + "." + formatName).apply {
        response.byteStream().use { input -> outputStream().use { input.copyTo(it) } }
    }
} catch (e: IOException) {
    e.printStackTrace()
    null
}

/**
 * Checks on a background thread whether a PIN is stored and answers on the main thread.
 */
fun Application.isPinEmpty(onEmpty: () -> Unit, onNotEmpty: () -> Unit, onError: (String) -> Unit) {
    DatabaseManager.getInstance(this).secure().getRowCount()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ if (it == 0) onEmpty() else onNotEmpty() }, { onError(handleResponseError(it)) })
}

fun removePin(application: Application, onSuccess: () -> Unit, onError: (String) -> Unit) =
    application.removePin(onSuccess, onError)

/** The refresh token kept under the PIN, encrypted as the PIN login decrypts it. */
fun String.encrypt(password: String): String = kz.landavo.pin.util.encrypt(this, password)

/**
 * The client secret the server sends encrypted under [password] (device id and SMS code); a wrong
 * code gives "Неверный пароль", as the caller checks.
 */
fun decryptS(data: String?, password: String): String =
    try { kz.landavo.pin.util.decrypt(data.orEmpty(), password) } catch (e: Exception) { "Неверный пароль" }

/**
 * Fits a one-group ExpandableListView inside a scrolling screen: a group click (refresh false)
 * opens or closes the group; its height becomes the header's [baseHeight] plus, while open, each
 * child's measured height. Returns true, the click being handled here.
 */
fun resizeExpList(list: ExpandableListView, baseHeight: Int, refresh: Boolean = false): Boolean {
    if (!refresh) { if (list.isGroupExpanded(0)) list.collapseGroup(0) else list.expandGroup(0) }
    val adapter = list.expandableListAdapter
    var height = baseHeight
    if (list.isGroupExpanded(0)) for (i in 0 until adapter.getChildrenCount(0)) {
        val child = adapter.getChildView(0, i, i == adapter.getChildrenCount(0) - 1, null, list)
        child.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        height += child.measuredHeight + list.dividerHeight
    }
    list.layoutParams = list.layoutParams.apply { this.height = height }
    return true
}
