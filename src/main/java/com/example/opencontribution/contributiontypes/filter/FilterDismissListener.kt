/*
 * Ends a suspended popup choice with null when the popup closes without a selection, so the
 * waiting coroutine resumes instead of staying suspended.
 */
package com.example.opencontribution.contributiontypes.filter

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class FilterDismissListener<T>(
    private val continuation: CancellableContinuation<T?>,
    private val context: Context,
    private val items: List<T>,
    private val anchor: View
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // This skips a continuation that an item click has already resumed, since it must not be
        // resumed a second time.
        if (continuation.isCompleted.not() && continuation.isCancelled.not())
            continuation.resume(null)
    }
}
