/*
 * Completion action that asks the view to show its content, and does nothing when the view is
 * null.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.screens.base.BaseMvpView
import io.reactivex.functions.Action

internal class ShowContentAction(private val view: BaseMvpView?) : Action {

    override fun run() {
        view?.showContent()
    }

}
