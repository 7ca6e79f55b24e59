/*
 * Turns the first match of spanText in this builder into a clickable span drawn in the given
 * color, and exposes its clicks as a Flow of Unit. The span is attached when collection starts and
 * removed when it ends. conflate keeps only the latest pending click for a slow collector.
 */
package co.dravera.uikit.textview

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import co.dravera.uikit.internal.Util
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

fun SpannableStringBuilder.setClickableSpan(spanText: String, color: Int = Color.BLACK): Flow<Unit> =
    callbackFlow {
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Util.safeOffer(this@callbackFlow, Unit)
            }

            override fun updateDrawState(drawState: TextPaint) {
                super.updateDrawState(drawState)
                drawState.color = color
            }
        }
        val row = this@setClickableSpan
        // Only the first occurrence is spanned; for "Tap here, here" and "here", index is 4 and
        // the span covers 4 until 8.
        val index = row.indexOf(spanText)
        row.setSpan(
            span,
            index,
            index + spanText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        awaitClose {
            row.removeSpan(span)
        }
    }.conflate()
