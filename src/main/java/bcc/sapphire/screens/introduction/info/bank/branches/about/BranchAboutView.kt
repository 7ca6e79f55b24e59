/*
 * Contract that lets the presenter tell the screen to start location updates.
 */
package bcc.sapphire.screens.introduction.info.bank.branches.about

import bcc.sapphire.screens.base.BaseMvpView

interface BranchAboutView : BaseMvpView {

    fun onGeolocationPermissionGranted()
}
