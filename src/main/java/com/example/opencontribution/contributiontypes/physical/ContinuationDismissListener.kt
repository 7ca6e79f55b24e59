package com.example.opencontribution.contributiontypes.physical

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Retoma a continuation com null quando a janela é fechada.
 *
 * Ás vezes, o usuário só não escolhe nada,
 * então não dá pra deixar o código parado lá esperando sempre o resultado.
 */
class ContinuationDismissListener(
    private val continuation: CancellableContinuation<Any?>,
    private val context: Context,
    private val items: List<Any?>,
    private val anchor: View
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // A second resume throws, so this check skips the case where an item click already resumed
        // the continuation with its item.
        if (!continuation.isCompleted && !continuation.isCancelled) {
            continuation.resume(null)
        }
    }
}
