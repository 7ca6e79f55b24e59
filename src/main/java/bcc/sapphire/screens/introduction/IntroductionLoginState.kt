/*
 * Puts the login step of the introduction flow into the given container: the Login state uses
 * MainLoginFragment's replaceFragment helper, while the Pin state swaps in a PinLoginPage through
 * a transaction kept off the back stack.
 */
package bcc.sapphire.screens.introduction

import androidx.fragment.app.FragmentManager
import bcc.sapphire.screens.introduction.main_login.MainLoginFragment
import kz.landavo.pin.login.PinLoginPage

class IntroductionLoginState : IntroductionMainActivity.StateNavigator {

    override fun navigate(
        state: IntroductionMainActivity.StateNavigator.State,
        relogin: Boolean,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        when (state) {
            IntroductionMainActivity.StateNavigator.State.Login -> {
                val fragment = MainLoginFragment()
                fragment.setParams(relogin = relogin)
                    .replaceFragment(fragmentManager, containerId)
            }
            IntroductionMainActivity.StateNavigator.State.Pin -> {
                val fragment = PinLoginPage(relogin)
                fragmentManager.beginTransaction().apply {
                    disallowAddToBackStack()
                    replace(containerId, fragment).commit()
                    // Running pending transactions right after commit means the PIN page is
                    // attached before navigate returns, not on a later frame.
                    fragmentManager.executePendingTransactions()
                }
            }
        }
    }
}
