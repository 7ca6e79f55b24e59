/*
 * Turns a core Error into display text: Unknown errors return their own text, and each predefined
 * kind maps to a string resource read through the given Context.
 */
package kz.landavo.business.ui.util

import android.content.Context
import kz.landavo.business.core.Error
import kz.landavo.business.ui.R

fun Error.extractString(context: Context): String {
    if (this is Error.Unknown)
        return text
    // Any other subtype reaches the else branch and throws.
    return context.getString(
        when (this) {
            is Error.Predefined.Timeout -> R.string.starbusiness_common_timeout
            is Error.Predefined.NoNetwork -> R.string.starbusiness_common_no_network
            is Error.Predefined.Server -> R.string.starbusiness_common_server_error
            is Error.Predefined.Illegal -> R.string.starbusiness_common_request_error
            else -> throw NoWhenBranchMatchedException()
        }
    )
}
