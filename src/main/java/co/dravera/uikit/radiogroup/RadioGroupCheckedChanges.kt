/*
 * Turns a RadioGroup's checked-button changes into a Flow of view ids, emitting the current id
 * first on collection. Only ids that differ from the last one seen are sent, conflate keeps just
 * the newest unread id, and closing the flow clears the listener.
 */
package co.dravera.uikit.radiogroup

import android.widget.RadioGroup
import co.dravera.uikit.checkMainThread
import co.dravera.uikit.internal.Util.safeOffer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onStart

/**
 * Поток, покрывающий ивенты выбора чекнутой кнопки.
 *
 * При подписке, отправляет текущее значение выбранной кнопки.
 */
public fun RadioGroup.checkedChanges(): Flow<Int> = callbackFlow {
    checkMainThread()
    val listener = object : RadioGroup.OnCheckedChangeListener {
        // Seeded with the selection at subscription, so the id that onStart already emits is not
        // sent a second time.
        private var lastCheckedId = checkedRadioButtonId
        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            if (checkedId == lastCheckedId) return
            lastCheckedId = checkedId
            safeOffer(checkedId)
        }
    }
    setOnCheckedChangeListener(listener)
    awaitClose { setOnCheckedChangeListener(null) }
}
    .conflate()
    .onStart { emit(checkedRadioButtonId) }
