/*
 * Exposes a compound button's checked state as a cold flow: each collection installs a change
 * listener, conflates bursts so slow collectors see only the latest state, and emits the current
 * state first.
 */
package co.dravera.uikit.compoundbutton

import android.widget.CompoundButton
import androidx.annotation.CheckResult
import co.dravera.uikit.checkMainThread
import co.dravera.uikit.internal.Util.safeOffer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onStart

/**
 * Create flow that continues to deliver new checked state
 *
 * Note: default value [CompoundButton.isChecked] emits right after [Flow.collect]
 */
@CheckResult
fun CompoundButton.checkedChanges(): Flow<Boolean> = callbackFlow {
    checkMainThread()
    val listener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            safeOffer(isChecked)
        }
    }
    // Replaces any listener already set on the button, since a button holds only one.
    setOnCheckedChangeListener(listener)
    awaitClose { setOnCheckedChangeListener(null) }
}
    .conflate()
    .onStart { emit(isChecked) }
