/*
 * Loads collection points and director names, and creates collection applications, through
 * NetworkService. Each request is an Rx chain that runs on the io scheduler and delivers on the
 * main thread. On success the result goes to the attached CollectionView; otherwise the server
 * reason or the throwable message goes to showError. Every subscription is added to one
 * CompositeDisposable, which is disposed when the view detaches without retaining the instance.
 */
package bcc.sapphire.screens.categories.menu.statements.collection

import bcc.sapphire.network.service.NetworkService

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CollectionPresenter @Inject constructor(private val service: NetworkService) :
    MvpBasePresenter<CollectionView>() {

    /**
     * After dispose, RxJava disposes anything later added at once, so requests started after a
     * non-retained detach never deliver.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    override fun detachView(retainInstance: Boolean) {
        // On a retained detach, requests keep running. Results that arrive while no view is
        // attached are dropped by the view?. safe calls.
        if (!retainInstance) disposable.dispose()
        super.detachView(retainInstance)
    }

    fun loadCollectionPoints() {
        disposeOnFinish(
            service.getCollectionPoints()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.success) view?.showCollPoints(response.points ?: listOf())
                        else view?.showError(response.reason)
                    },
                    {
                        // A throwable without a message still produces visible error text.
                        view?.showError(it.message ?: "Exception unknown")
                    }
                )
        )
    }

    fun createCollectionStatement(data: Map<String, String>, amounts: Map<String, Long>) {
        disposeOnFinish(
            service.createCollectionApplication(data, amounts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.success == true) view?.onStatementCreated(
                            response.id ?: NO_STATEMENT_ID, if (response.reason.isNullOrBlank()) {
                                null
                            } else {
                                response.reason
                            }
                        ) else view?.showError(response.reason ?: "")
                    },
                    { view?.showError(it.message ?: "Exception unknown") }
                )
        )
    }

    fun getAccountsInfo() {
        disposeOnFinish(
            service.getAccountsBigDecimal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Only each director's name is passed on, in the response's order.
                        if (it.success) view?.showChiefs(it.directorList.map { d -> d.name })
                        else view?.showError(it.reason)
                    },
                    {
                        view?.showError(it.message ?: "Exception unknown")
                    }
                )
        )
    }

    /**
     * Every request must go through here so that detachView can cancel it.
     */
    private fun disposeOnFinish(subscription: Disposable) {
        disposable.add(subscription)
    }

    companion object {
        /**
         * Zero means "no id". MyStatementCollectionActivity likewise skips loading when its id is
         * 0.
         */
        const val NO_STATEMENT_ID = 0
    }
}
