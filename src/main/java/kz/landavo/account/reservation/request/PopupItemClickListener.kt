/*
 * Resumes a suspended popup selection with the clicked item, then closes the popup.
 */
package kz.landavo.account.reservation.request

import android.content.Context
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.widget.ListPopupWindow

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class PopupItemClickListener(
    private val popup: ListPopupWindow,
    private val continuation: CancellableContinuation<Any?>,
    private val context: Context,
    private val items: List<Any>,
    private val anchor: View
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position must be a valid index into items, so the popup's adapter has to list the
        // same entries in the same order.
        val selected = items[position]
        continuation.resume(selected)
        // Dismissing after the resume means the dismiss listener finds the continuation already
        // completed and does not resume it with null.
        popup.dismiss()
    }

}
