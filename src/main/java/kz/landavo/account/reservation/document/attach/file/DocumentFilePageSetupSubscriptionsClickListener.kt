/*
 * Turns a view click into a coroutine in the page's scope, running an action that is given this
 * listener.
 */
package kz.landavo.account.reservation.document.attach.file

import android.view.View

import kotlinx.coroutines.launch

internal class DocumentFilePageSetupSubscriptionsClickListener(
    val page: DocumentFilePage,
) : View.OnClickListener {

    override fun onClick(v: View) {
        page.pageScope.launch(block = DocumentFilePageSetupSubscriptionsAction(this))
    }

}
