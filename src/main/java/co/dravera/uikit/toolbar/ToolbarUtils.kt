/*
 * Turns toolbar menu-item clicks into a conflated Flow that owns the menu click listener only
 * while it is being collected.
 */
package co.dravera.uikit.toolbar

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import co.dravera.uikit.checkMainThread
import co.dravera.uikit.internal.Util
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate

fun Toolbar.menuClicks(): Flow<MenuItem> = callbackFlow {
    checkMainThread()

    setOnMenuItemClickListener {
        // The lambda's result becomes the listener's handled flag, so the toolbar receives
        // whatever safeOffer returns.
        Util.safeOffer(this, it)
    }

    awaitClose {
        setOnMenuItemClickListener(null)
    }
}.conflate()
