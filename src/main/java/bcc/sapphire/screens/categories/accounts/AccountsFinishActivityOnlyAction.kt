/*
 * Finishes the given activity without logging out; used by the demo exit dialog.
 */
package bcc.sapphire.screens.categories.accounts

import androidx.fragment.app.FragmentActivity

internal class AccountsFinishActivityOnlyAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
