/*
 * Resumes a suspended list-popup selection with the tapped item and then closes the popup.
 */
package com.example.opencontribution.contributiontypes.juristic

import android.content.Context
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.widget.ListPopupWindow

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class PopupItemClickListener<T>(
    private val window: ListPopupWindow,
    private val continuation: CancellableContinuation<T?>,
    private val context: Context,
    private val items: List<T>,
    private val anchor: View
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position indexes items directly, so items must follow the same order as the popup's
        // rows. This resume runs before dismiss and has no completion check.
        continuation.resume(items[position])
        window.dismiss()
    }
}
