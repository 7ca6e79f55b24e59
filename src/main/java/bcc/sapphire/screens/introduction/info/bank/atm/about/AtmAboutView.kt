/*
 * View contract with a callback the presenter uses to start location updates.
 */
package bcc.sapphire.screens.introduction.info.bank.atm.about

import bcc.sapphire.screens.base.BaseMvpView

interface AtmAboutView : BaseMvpView {

    fun onGeolocationPermissionGranted()
}
