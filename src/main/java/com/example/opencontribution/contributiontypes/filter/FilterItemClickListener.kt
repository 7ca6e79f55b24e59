/*
 * Delivers the clicked popup item to a suspended coroutine: the row position indexes into items,
 * the continuation resumes with that element, and the popup is then dismissed.
 */
package com.example.opencontribution.contributiontypes.filter

import android.content.Context
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class FilterItemClickListener<T>(
    private val window: ListPopupWindow,
    private val continuation: CancellableContinuation<T>,
    private val context: Context,
    private val items: List<T>,
    private val anchor: View
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // If the window's dismiss listener waits on the same continuation, resuming first lets it
        // find the continuation completed and skip its null resume.
        continuation.resume(items[position])
        window.dismiss()
    }
}
