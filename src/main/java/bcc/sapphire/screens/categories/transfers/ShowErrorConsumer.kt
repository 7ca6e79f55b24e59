/*
 * Converts the failure with handleResponseError and shows the result on the view. Nothing happens
 * when the view is null.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.screens.base.BaseMvpView
import bcc.sapphire.utils.handleResponseError
import io.reactivex.functions.Consumer

internal class ShowErrorConsumer(private val view: BaseMvpView?) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        view?.showError(throwable.handleResponseError())
    }

}
