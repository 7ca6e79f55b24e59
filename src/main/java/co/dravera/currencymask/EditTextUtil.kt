/*
 * Turns edits in an EditText into a flow of formatted strings. Each edit is split by
 * TextChangedListener, passed to currencyFormatter, and written back with the returned cursor
 * position before being emitted.
 */
package co.dravera.currencymask

import android.os.Looper
import android.widget.EditText

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/**
 * Removes every space, so "1 234" gives "1234".
 */
fun EditText.rawText(): String = text.toString().replace(" ", "")

/**
 * Must be collected on the main thread. The listener is removed when collection ends, and conflate
 * keeps only the newest unread value.
 */
@ExperimentalCoroutinesApi
fun EditText.formattedTextChanges(
    maxAmountLength: Int
): Flow<String> = callbackFlow {
    checkMainThread()
    val listener = object : TextChangedListener() {
        override fun onTextChanged(
            before: String,
            old: String,
            new: String,
            after: String
        ) {
            val (result, resultSelection) = currencyFormatter(
                before, old, new, after, maxAmountLength
            )
            // Muted so that setText here does not call this listener again.
            updateEditText {
                setText(result)
                setSelection(resultSelection)
            }
            this@callbackFlow.trySend(result)
        }
    }
    addTextChangedListener(listener)
    awaitClose {
        removeTextChangedListener(listener)
    }
}.conflate()

/**
 * Throws IllegalStateException when the current thread's looper is not the main looper.
 */
fun checkMainThread() {
    check(Looper.myLooper() == Looper.getMainLooper()) {
        "Expected to be called on the main thread but was " + Thread.currentThread().name
    }
}
