/*
 * Receives a Disposable, ignores it, and asks the view, if one is present, to show its loading
 * state.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.screens.base.BaseMvpView
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class ShowLoadingConsumer(private val view: BaseMvpView?) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        view?.showLoading()
    }

}
