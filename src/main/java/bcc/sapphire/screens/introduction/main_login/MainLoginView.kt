/*
 * Login view contract that adds nothing to BaseMvpView.
 */
package bcc.sapphire.screens.introduction.main_login

import bcc.sapphire.screens.base.BaseMvpView

interface MainLoginView : BaseMvpView {
}
