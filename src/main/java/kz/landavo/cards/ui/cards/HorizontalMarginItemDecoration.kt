package kz.landavo.cards.ui.cards

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets every page of the cards pager by the given margin on both sides, so the neighbouring
 * cards peek in.
 */
class HorizontalMarginItemDecoration(context: Context, @DimenRes horizontalMargin: Int) : RecyclerView.ItemDecoration() {
    private val margin = context.resources.getDimensionPixelSize(horizontalMargin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = margin
        outRect.right = margin
    }
}
