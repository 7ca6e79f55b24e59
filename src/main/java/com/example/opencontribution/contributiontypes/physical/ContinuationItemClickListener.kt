/*
 * Resumes the waiting coroutine with the entry of items at the clicked position, then closes the
 * popup.
 */
package com.example.opencontribution.contributiontypes.physical

import android.content.Context
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Retoma a continuation com o item clicado
 * e fecha a janela.
 */
class ContinuationItemClickListener(
    private val window: ListPopupWindow,
    private val continuation: CancellableContinuation<Any?>,
    private val context: Context,
    private val items: List<Any?>,
    private val anchor: View
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        continuation.resume(items[position])
        // Dismissing only after resuming lets ContinuationDismissListener find the continuation
        // completed and skip its null resume.
        window.dismiss()
    }
}
