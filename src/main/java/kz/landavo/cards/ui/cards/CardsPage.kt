package kz.landavo.cards.ui.cards

import androidx.viewpager2.widget.ViewPager2
import co.dravera.uikit.checkMainThread
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

private const val VIEW_PAGER_INDICATOR_SIZE = 10

/**
 * Emits pairs of (new position, previous position) whenever a page is selected.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun ViewPager2.positionChanges(currentPosition: Int) : Flow<Pair<Int, Int>> = callbackFlow {
    checkMainThread()

    // Seeded with the caller's position, so the first emission pairs the new page with it. For
    // example, moving from 0 to 2 emits (2, 0).
    var previousPosition = currentPosition
    val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Because of conflate, a slow collector sees only the latest pair. Its second value
            // may then differ from the first value it last received.
            trySend(position to previousPosition)
            previousPosition = position
        }
    }
    registerOnPageChangeCallback(callback)
    // Unregisters when the collector cancels, so the pager does not keep one callback per finished
    // collection.
    awaitClose { unregisterOnPageChangeCallback(callback) }
}.conflate()
