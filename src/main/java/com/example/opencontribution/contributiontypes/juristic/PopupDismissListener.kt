/*
 * Resumes a suspended popup selection when a PopupWindow closes without a choice, so the coroutine
 * that is waiting does not stay suspended.
 */
package com.example.opencontribution.contributiontypes.juristic

import android.content.Context
import android.view.View
import android.widget.PopupWindow

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class PopupDismissListener(
    private val continuity: CancellableContinuation<String?>,
    private val context: Context,
    private val items: List<String>,
    private val anchor: View
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // Dismissed without a selection: resume with an empty value
        if (!continuity.isCompleted && !continuity.isCancelled) {
            continuity.resume("")
        }
    }
}
