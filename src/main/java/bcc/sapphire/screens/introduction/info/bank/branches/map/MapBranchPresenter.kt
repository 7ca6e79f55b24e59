/*
 * Loads the branch list from NetworkService for a MapBranchView with RxJava, running the request
 * on a new thread and reporting back on the main thread. Each call disposes the previous
 * subscription first, so only the latest request reaches the view. The view shows loading on
 * subscribe and content on termination. The subscription is disposed on detach unless the instance
 * is retained.
 */
package bcc.sapphire.screens.introduction.info.bank.branches.map

import bcc.sapphire.network.service.NetworkService
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MapBranchPresenter @Inject constructor(
        val service: NetworkService
) : MvpBasePresenter<MapBranchView>() {

    private var disposable: Disposable? = null

    fun loadDepartments() {
        disposable?.dispose()
        disposable = service.loadDepartments("GPS", "get_division_list")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showLoading() }
                .doOnTerminate { view?.showContent() }
                .subscribe({
                    view?.showData(it.divisions)
                }, { view?.showError(it.message ?: "") })
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        if (!retainInstance) {
            disposable?.dispose()
        }
    }

}
