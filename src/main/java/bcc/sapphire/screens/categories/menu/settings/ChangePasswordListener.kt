/*
 * Implements ChangePasswordActivity.Listener by passing onPasswordChanged straight to the
 * interface's empty default implementation.
 */
package bcc.sapphire.screens.categories.menu.settings

import android.content.Context

class ChangePasswordListener : ChangePasswordActivity.Listener {
    override fun onPasswordChanged(
        context: Context,
        newPassword: String,
    ) {
        super.onPasswordChanged(context, newPassword)
    }
}
