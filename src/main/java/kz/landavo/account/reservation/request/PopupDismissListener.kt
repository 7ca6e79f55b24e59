/*
 * Resumes a suspended popup selection with null when the popup closes without an item being
 * chosen.
 */
package kz.landavo.account.reservation.request

import android.content.Context
import android.view.View
import android.widget.PopupWindow

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class PopupDismissListener(
    private val continuation: CancellableContinuation<Any?>,
    private val context: Context,
    private val items: List<Any>,
    private val anchor: View
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        // An item click resumes the continuation before dismissing the popup, so this check keeps
        // the continuation from being resumed a second time.
        if (!continuation.isCompleted && !continuation.isCancelled) {
            continuation.resume(null)
        }
    }

}
