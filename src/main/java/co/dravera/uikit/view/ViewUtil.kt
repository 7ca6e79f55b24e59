/*
 * Exposes view clicks as a conflated Flow of Unit that holds the click listener while collected,
 * and maps a Boolean onto view visibility.
 */
package co.dravera.uikit.view

import android.view.View
import co.dravera.uikit.checkMainThread
import co.dravera.uikit.internal.Util
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate

fun View.clicks(): Flow<Unit> = callbackFlow {
    checkMainThread()

    setOnClickListener { Util.safeOffer(this, Unit) }

    awaitClose {
        setOnClickListener(null)
    }
}.conflate()

/**
 * False maps to GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
 */
fun View.setAppeared(appeared: Boolean) {
    visibility = if (appeared) View.VISIBLE else View.GONE
}
