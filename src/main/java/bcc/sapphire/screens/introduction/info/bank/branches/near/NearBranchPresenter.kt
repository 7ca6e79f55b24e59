/*
 * Mosby presenter for NearBranchView, created by injection with a NetworkService that it exposes
 * publicly.
 */
package bcc.sapphire.screens.introduction.info.bank.branches.near

import bcc.sapphire.network.service.NetworkService
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import javax.inject.Inject

class NearBranchPresenter @Inject constructor(val service: NetworkService) : MvpBasePresenter<NearBranchView>() {

    fun loadDepartments() {
    }
}
