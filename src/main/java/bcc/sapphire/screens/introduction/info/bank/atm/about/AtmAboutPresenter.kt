/*
 * Injected presenter whose only behaviour is relaying the location-permission grant back to the
 * attached view.
 */
package bcc.sapphire.screens.introduction.info.bank.atm.about

import bcc.sapphire.network.service.NetworkService
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import javax.inject.Inject

class AtmAboutPresenter @Inject constructor(
        service: NetworkService
) : MvpBasePresenter<AtmAboutView>() {

    fun loadATMAbout() {
    }

    /**
     * With no view attached, the call does nothing.
     */
    fun onGeolocationPermissionGranted() = view?.onGeolocationPermissionGranted()
}
