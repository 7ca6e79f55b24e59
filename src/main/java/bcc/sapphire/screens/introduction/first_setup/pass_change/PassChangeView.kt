/*
 * Password change view contract; onUserPwdChanged by default just shows content.
 */
package bcc.sapphire.screens.introduction.first_setup.pass_change

import bcc.sapphire.screens.base.BaseMvpView

interface PassChangeView: BaseMvpView {
    fun onUserPwdChanged() {
        showContent()
    }
}
