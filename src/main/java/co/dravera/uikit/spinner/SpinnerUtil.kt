/*
 * Turns a Spinner's item selections into conflated Flows of adapter items: one can skip position
 * 0, and the other reports position 0 as null. Each flow waits
 * DELAY_BEFORE_SPINNER_LISTENER_ATTACH milliseconds after collection starts before installing its
 * listener, so selections made in that window are not delivered, and closing the flow clears the
 * listener.
 */
package co.dravera.uikit.spinner

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import co.dravera.uikit.checkMainThread
import co.dravera.uikit.internal.Util.safeOffer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/**
 * Поток, дающий возможность проследить выбранную item`у из спинера
 *
 * @param dropZeroPosition если подключил адаптер с пустышкой на первом месте, поставь этот параметр в true
 */
public fun <T> Spinner.itemSelections(dropZeroPosition: Boolean = false): Flow<T> = callbackFlow<T> {
    checkMainThread()
    delay(DELAY_BEFORE_SPINNER_LISTENER_ATTACH)
    val listener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (position == 0 && dropZeroPosition) return
            // T is erased, so as? T checks nothing here; only a null item from the adapter is
            // dropped, and an item of the wrong type fails later at the collector.
            parent?.let { (it.adapter.getItem(position) as? T)?.let { item -> safeOffer(item) } }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
    onItemSelectedListener = listener
    // Setting null on close removes whatever listener the spinner holds at that moment.
    awaitClose { onItemSelectedListener = null }
}.conflate()

/**
 * Возвращает нуль или итем
 */
public fun <T> Spinner.itemSelectionsWithHeader(): Flow<T?> = callbackFlow<T?> {
    checkMainThread()
    delay(DELAY_BEFORE_SPINNER_LISTENER_ATTACH)
    val listener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Position 0 counts as the header and is sent as null, so collectors see the choice
            // being cleared.
            if (position == 0) {
                safeOffer(null as T?)
                return
            }
            parent?.let { (it.adapter.getItem(position) as? T)?.let { item -> safeOffer(item) } }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
    onItemSelectedListener = listener
    awaitClose { onItemSelectedListener = null }
}.conflate()

/**
 * Задержка перед установкой слушателя спиннера.
 */
private const val DELAY_BEFORE_SPINNER_LISTENER_ATTACH = 100L
