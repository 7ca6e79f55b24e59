/*
 * Passes the activity's permission-granted signal back to the attached view; when no view is
 * attached, nothing happens.
 */
package bcc.sapphire.screens.introduction.info.bank.branches.about

import bcc.sapphire.network.service.NetworkService
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import javax.inject.Inject

class BranchAboutPresenter @Inject constructor(service: NetworkService) : MvpBasePresenter<BranchAboutView>() {

    fun onGeolocationPermissionGranted() = view?.onGeolocationPermissionGranted()
}
