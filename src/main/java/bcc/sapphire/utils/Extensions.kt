/*
 * Each function forwards to the same-named top-level helper, passing its receiver as the first
 * argument. The Fragment forms pass the fragment's activity, which is null once the fragment is
 * detached. removePin is the one with a body of its own: it deletes the secure table in the
 * database off the main thread.
 */
package bcc.sapphire.utils

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import bcc.sapphire.model.not_grouped.Person
import kz.landavo.database.DatabaseManager
import okhttp3.ResponseBody

/**
 * The receiver forms of the helpers in Messages.kt and Utils.kt.
 */
fun Context.showMessage(
    title: String? = null,
    message: String? = null,
    negativeText: String? = null,
    positiveText: String? = null,
    negativeListener: DialogInterface.OnClickListener? = null,
    positiveListener: DialogInterface.OnClickListener? = null,
    cancelable: Boolean = true,
) = showMessage(this, title, message, negativeText, positiveText, negativeListener, positiveListener, cancelable)

/**
 * Forwards the fragment's activity, which may be null; the callee receives it as is.
 */
fun Fragment.showMessage(
    title: String? = null,
    message: String? = null,
    negativeText: String? = null,
    positiveText: String? = null,
    negativeListener: DialogInterface.OnClickListener? = null,
    positiveListener: DialogInterface.OnClickListener? = null,
    cancelable: Boolean = true,
) = showMessage(activity, title, message, negativeText, positiveText, negativeListener, positiveListener, cancelable)

fun Context.showToast(message: String?) = showToast(this, message)

fun Fragment.showToast(message: String?) = showToast(activity, message)

fun Context.checkNetwork() = checkNetwork(this)

fun View.hideKeyboard() = hideKeyboard(this)

fun Context.exitDialog(message: String, onExit: () -> Unit = {}) = exitDialog(this, message, onExit)

fun TextView.showCalendarDialog(allowFuture: Boolean = true) = showCalendarDialog(this, allowFuture)

fun Throwable.handleResponseError() = handleResponseError(this)

/**
 * Currency defaults to an empty string for all three amount overloads.
 */
fun String?.formatSpaceAmount(currency: String = "") = formatSpaceAmount(this, currency)

fun Double?.formatSpaceAmount(currency: String = "") = formatSpaceAmount(this, currency)

fun BigDecimal?.formatSpaceAmount(currency: String = "") = formatSpaceAmount(this, currency)

fun String?.isContainName(list: List<Person>?) = isContainName(this, list)

fun Char.isCyrillic() = isCyrillic(this)

fun Char.isLatin() = isLatin(this)

fun TextView.isHaveDisallowSymbols() = isHaveDisallowSymbols(this)

fun TextView.isHaveSpecialSymbols() = isHaveSpecialSymbols(this)

fun TextView.isFieldEmpty(messageRes: Int) = isFieldEmpty(this, messageRes)

/**
 * The file format defaults to "pdf".
 */
fun ResponseBody.writeResponseBodyToDisk(path: String, formatName: String = "pdf") = writeResponseBodyToDisk(this, path, formatName)

fun Application.removePin(onSuccess: () -> Unit, onError: (String) -> Unit) {
    // The delete runs on the io scheduler and both callbacks run on the main thread. An error is
    // turned into a message by handleResponseError before onError gets it.
    Completable.fromAction { DatabaseManager.getInstance(this).secure().delete() }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onSuccess() }, { onError(handleResponseError(it)) })
}

fun android.widget.ExpandableListView.resizeExpList(baseHeight: Int, refresh: Boolean = false) = resizeExpList(this, baseHeight, refresh)
