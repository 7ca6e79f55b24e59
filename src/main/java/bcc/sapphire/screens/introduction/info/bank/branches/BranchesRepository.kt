/*
 * Wraps four NetworkService calls that fetch branch and division data, each sent with the "GPS"
 * tag and an action name. Every method subscribes on a new thread, delivers on the Android main
 * thread and routes outcomes to two callbacks: onResult when the response's success flag is true
 * and onError otherwise. Server-reported failures and transport errors both reach onError, so
 * callers handle them in one place.
 */
package bcc.sapphire.screens.introduction.info.bank.branches

import bcc.sapphire.network.response.DivisionResponse
import bcc.sapphire.network.response.DivisionsResponse
import bcc.sapphire.network.response.NearBranchResponse
import bcc.sapphire.network.service.NetworkService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BranchesRepository @Inject constructor(val service: NetworkService) {
    /**
     * success is compared with true, so a null flag is treated as failure; the response's reason
     * becomes the message of the Throwable passed to onError.
     */
    fun loadDepartments(onResult: (DivisionsResponse) -> Unit, onError: (Throwable) -> Unit) {
        service.loadDepartments("GPS", "get_division_list")
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.success == true) {
                    onResult(it)
                } else {
                    onError(Throwable(it.reason))
                }
            }, {
                onError(it)
            })
    }

    /**
     * Sends the coordinates with the get_main_division action, and results and failures follow the
     * same routing as loadDepartments.
     */
    fun loadPdivision(latitude: Double, longitude: Double, onResult: (DivisionResponse) -> Unit, onError: (Throwable) -> Unit) {
        service.loadPdivision("GPS", "get_main_division", latitude, longitude)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.success == true) {
                    onResult(it)
                } else {
                    onError(Throwable(it.reason))
                }
            }, {
                onError(it)
            })
    }

    /**
     * Shares the get_branch_list action with loadBranchesByCity, but this variant sends
     * coordinates instead of a division id.
     */
    fun loadNearBranches(latitude: Double, longitude: Double, onResult: (NearBranchResponse) -> Unit, onError: (Throwable) -> Unit) {
        service.loadNearDepartments("GPS", "get_branch_list", latitude, longitude)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.success == true) {
                    onResult(it)
                } else {
                    onError(Throwable(it.reason))
                }
            }, {
                onError(it)
            })
    }

    /**
     * Because of observeOn, callbacks run on the main thread, so callers may update views or
     * LiveData directly from them.
     */
    fun loadBranchesByCity(division: Long, onResult: (NearBranchResponse) -> Unit, onError: (Throwable) -> Unit) {
        service.loadDepsByCity("GPS", "get_branch_list", division)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.success == true) {
                    onResult(it)
                } else {
                    onError(Throwable(it.reason))
                }
            }, {
                onError(it)
            })
    }
}
