/*
 * Exposes a TextView's text as a Flow of String. Collection first emits the current text via
 * onStart. After that, it emits each change reported by a listener that is added on collection and
 * removed when collection ends. conflate lets a slow collector see only the latest text.
 */
package co.dravera.uikit.textview

import android.widget.TextView
import co.dravera.uikit.checkMainThread
import co.dravera.uikit.internal.Util
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onStart

fun TextView.textChanges(): Flow<String> =
    callbackFlow {
        checkMainThread()
        val listener = object: TextChangedListener {
            override fun onTextChanged(text: String) {
                Util.safeOffer(this@callbackFlow, text)
            }
        }
        addTextChangedListener(listener)
        awaitClose { removeTextChangedListener(listener) }
    }.conflate().onStart { emit(text.toString()) }
