/*
 * Fetches exchange rates on a new thread and delivers the results on the main thread. Loading is
 * shown on subscribe, content is shown on termination, and then either the response or an error
 * message is passed to the view.
 */
package bcc.sapphire.screens.introduction.info

import bcc.sapphire.network.service.NetworkService
import bcc.sapphire.utils.handleResponseError

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CurrencyExchangePresenter @Inject constructor(private val service: NetworkService) : MvpBasePresenter<CurrencyExchangeView>() {

    fun loadCurrencyExchange() {
        service.loadCurrencyExchange()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showLoading() }
            .doOnTerminate { view?.showContent() }
            .subscribe(
                { response -> view?.showData(response) },
                { e -> view?.showError(e.handleResponseError()) }
            )
    }
}
