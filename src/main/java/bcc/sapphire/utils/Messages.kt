package bcc.sapphire.utils

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import bcc.sapphire.R
import java.util.Calendar
import java.util.Locale

/**
 * Shows an alert with an OK button (positiveText when given) and, when negativeText is given, a
 * second button; a null context shows nothing. With closeOnPositive false the OK button runs its
 * listener and leaves the alert open.
 */
fun showMessage(
    context: Context?,
    title: String? = null,
    message: String? = null,
    negativeText: String? = null,
    positiveText: String? = null,
    negativeListener: DialogInterface.OnClickListener? = null,
    positiveListener: DialogInterface.OnClickListener? = null,
    cancelable: Boolean = true,
    closeOnPositive: Boolean = true,
) {
    context ?: return
    val dialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(positiveText ?: context.getString(R.string.starbusiness_ok), positiveListener)
        .apply { if (negativeText != null) setNegativeButton(negativeText, negativeListener) }
        .show()
    if (!closeOnPositive) dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        .setOnClickListener { positiveListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE) }
}

/**
 * The server's update demand on sign-in: "HARD" stops it (false) with an alert that leads only to
 * the store; any other value lets it go on.
 */
fun checkIntegrity(context: Context, updateType: String): Boolean {
    if (updateType != "HARD") return true
    showMessage(context, null, context.getString(R.string.starbusiness_pin_check_update_exists),
        positiveText = context.getString(R.string.starbusiness_pin_update_app),
        positiveListener = { _, _ -> openPlayStore(context) }, cancelable = false, closeOnPositive = false)
    return false
}

fun showToast(context: Context?, message: String?) {
    context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
}

fun checkNetwork(context: Context): Boolean =
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

fun hideKeyboard(view: View?) {
    view ?: return
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Asks before leaving: the positive button runs onExit.
 */
fun exitDialog(context: Context, message: String, onExit: () -> Unit) =
    showMessage(context, null, message, context.getString(R.string.starbusiness_no), context.getString(R.string.starbusiness_yes),
        positiveListener = { _, _ -> onExit() })

/**
 * Leaving the demo: the negative button logs out of the demo, the positive one closes the app.
 */
fun exitDemoDialog(context: Context, onLogout: () -> Unit, onExit: () -> Unit) =
    showMessage(context, null, context.getString(R.string.starbusiness_exit_app), context.getString(R.string.starbusiness_logout),
        context.getString(R.string.starbusiness_yes), { _, _ -> onLogout() }, { _, _ -> onExit() })

fun openPlayStore(context: Context) =
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))

fun showPlayStoreUpdate(context: Context?, listener: DialogInterface.OnClickListener) =
    showMessage(context, null, context?.getString(R.string.starbusiness_pin_check_update_exists),
        context?.getString(R.string.starbusiness_skip), context?.getString(R.string.starbusiness_pin_update_app), listener, listener)

/**
 * Opens a date picker on today and writes the picked date as dd.MM.yyyy into the field; with
 * allowFuture false no later date can be picked.
 */
fun showCalendarDialog(view: TextView, allowFuture: Boolean = true) {
    val calendar = Calendar.getInstance()
    DatePickerDialog(view.context, { _, year, month, day ->
        view.text = String.format(Locale.getDefault(), "%02d.%02d.%d", day, month + 1, year)
    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
        if (!allowFuture) datePicker.maxDate = calendar.timeInMillis
    }.show()
}
