/*
 * Logs the user out through CategoriesPageConfig with the activity's base context, then finishes
 * the activity.
 */
package bcc.sapphire.screens.categories.accounts

import androidx.fragment.app.FragmentActivity

import bcc.sapphire.screens.categories.CategoriesPageConfig

internal class AccountsLogoutAndFinishAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        CategoriesPageConfig().onUserLogout(activity.baseContext)
        activity.finish()
    }
}
