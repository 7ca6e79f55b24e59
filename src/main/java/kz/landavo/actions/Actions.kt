/*
 * Builds in-app intents: the action string picks the target, and setPackage limits resolution to
 * this app's own components.
 */
package kz.landavo.actions

import android.content.Context
import android.content.Intent

const val CLIENT_RATE: String = "client_rate"

object Actions {
    fun openRatesIntent(context: Context, clientRate: String): Intent =
        internalIntent(context, "kz.landavo.rates.open").putExtra(CLIENT_RATE, clientRate)

    private fun internalIntent(context: Context, action: String): Intent =
        Intent(action).setPackage(context.packageName)
}
