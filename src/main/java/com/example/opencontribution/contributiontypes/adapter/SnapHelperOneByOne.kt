/*
 * Chooses the adapter position a RecyclerView settles on after a fling, using horizontal velocity
 * only. It overrides just the target choice of LinearSnapHelper and keeps the inherited snap-view
 * logic. It returns NO_POSITION when there is no snap view or the layout manager is not suitable.
 */
package com.example.opencontribution.contributiontypes.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

// в зависимости как обработать чувствительность свайпа (любая расчетная хрень) 
private const val VELOCITY_DEFAULT = 400

/**
 * Снаппер: при быстром свайпе вправо выбирается последний видимый элемент,
 * при скорости ровно VELOCITY_DEFAULT - текущий, иначе - первый видимый.
 */
class SnapHelperOneByOne : LinearSnapHelper() {

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }

        val currentView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION

        var position = RecyclerView.NO_POSITION

        // A layout manager that provides scroll vectors but is not a LinearLayoutManager skips
        // this block and gets NO_POSITION, so this helper picks no target for the fling.
        if (layoutManager is LinearLayoutManager) {
            val firstPosition = layoutManager.findFirstVisibleItemPosition()
            val lastPosition = layoutManager.findLastVisibleItemPosition()
            val currentPosition = layoutManager.getPosition(currentView)

            // For example, velocityX 1200 goes to the last visible item and exactly 400 keeps the
            // snapped item. A leftward (negative), zero or slow fling goes to the first visible
            // item.
            position = when {
                velocityX > VELOCITY_DEFAULT -> lastPosition
                velocityX >= VELOCITY_DEFAULT -> currentPosition
                else -> firstPosition
            }
        }
        return position
    }
}
