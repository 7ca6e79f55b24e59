/*
 * Finishes the given activity when invoked; the tab's ordinary exit dialog uses it.
 */
package bcc.sapphire.screens.categories.accounts

import androidx.fragment.app.FragmentActivity

internal class AccountsFinishActivityAction(
    private val activity: FragmentActivity,
    private val fragment: AccountsFragment
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
