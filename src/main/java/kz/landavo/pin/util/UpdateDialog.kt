/*
 * Shows update prompts that send the user to this app's store page. The hard prompt is a
 * non-cancelable dialog whose single button opens the store. The soft prompt awaits a suspend
 * alert and returns whether the user accepted. Both try the market: scheme first and fall back to
 * the web address.
 */
package kz.landavo.pin.util

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

import co.dravera.uikit.AlertAnswer
import co.dravera.uikit.alertPayload
import kz.landavo.pin.R

private const val PACKAGE_NAME = "bcc.sapphire"

private const val PLAY_MARKET_SHORT_URI = "market://details?id="

private const val PLAY_MARKET_FULL_URI = "https://play.google.com/store/apps/details?id="

fun Context.showHardUpdate() {
    val clickListener = DialogInterface.OnClickListener { _, which ->
        if (which != DialogInterface.BUTTON_POSITIVE) return@OnClickListener
        openPlayStore()
    }
    val dialog = AlertDialog.Builder(this)
        .setMessage(R.string.starbusiness_pin_check_update_exists)
        .setPositiveButton(R.string.starbusiness_pin_update_app, clickListener)
        .setCancelable(false).create()
    // Overriding the shown button's listener means a tap opens the store without dismissing the
    // dialog, so the prompt stays after returning.
    dialog.setOnShowListener { anInterface ->
        (dialog.getButton(DialogInterface.BUTTON_POSITIVE)).setOnClickListener {
            clickListener.onClick(anInterface, DialogInterface.BUTTON_POSITIVE)
        }
    }
    dialog.show()
}

suspend fun Context.showSoftUpdate(intentStarter: (Intent) -> Unit): Boolean {
    val confirm = alertPayload(
        null,
        R.string.starbusiness_pin_check_update_exists,
        R.string.starbusiness_pin_update_app
    )
    // Any answer other than Cancel counts as acceptance.
    if (confirm == AlertAnswer.Cancel) return false
    val openMarketIntent: (String) -> Intent = {
        Intent(Intent.ACTION_VIEW, Uri.parse(it + PACKAGE_NAME))
    }
    try {
        // The fallback runs only if intentStarter throws ActivityNotFoundException itself.
        intentStarter(openMarketIntent(PLAY_MARKET_SHORT_URI))
    } catch (e: ActivityNotFoundException) {
        intentStarter(openMarketIntent(PLAY_MARKET_FULL_URI))
    }
    return true
}

/**
 * The store page of this app, by the store's short or full address prefix.
 */
fun openMarketIntent(prefix: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(prefix + PACKAGE_NAME))

private fun Context.openPlayStore() {
    val openMarketIntent: (String) -> Unit = {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it + PACKAGE_NAME)))
    }
    // If the web address also has no handler, that exception reaches the caller.
    try {
        openMarketIntent(PLAY_MARKET_SHORT_URI)
    } catch (e: ActivityNotFoundException) {
        openMarketIntent(PLAY_MARKET_FULL_URI)
    }
}
