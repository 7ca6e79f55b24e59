/*
 * Gives every row of the list the same bottom gap, turned from dp into pixels for the screen
 * density.
 */
package kz.landavo.creditsandguarantees.ui.creditslist.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

private const val DEFAULT_VERTICAL_SPACING = 16

/** Adds [DEFAULT_VERTICAL_SPACING] dp below each row of the loans list. */
class VerticalSpaceItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // For example, a density of 2.0 gives 32 px; toInt drops any fraction.
        outRect.bottom = (DEFAULT_VERTICAL_SPACING * view.resources.displayMetrics.density).toInt()
    }
}
