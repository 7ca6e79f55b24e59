/*
 * Runs after a completed sign-up: onSmsConfirm replaces the content of the activity's login_root
 * container with a new MainLoginFragment, returning the user to login.
 */
package bcc.sapphire.screens.introduction.registration

import androidx.fragment.app.FragmentActivity
import bcc.sapphire.R
import bcc.sapphire.screens.introduction.main_login.MainLoginFragment

class SmsConfirmListener : CheckSmsFragment.OnSmsConfirmedListener {

    override fun onSmsConfirm(activity: FragmentActivity) {
        MainLoginFragment().run {
            replaceFragment(activity.supportFragmentManager, R.id.login_root)
        }
    }

}
