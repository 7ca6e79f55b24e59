/*
 * Holds a statement date range, as formatted strings and as epoch milliseconds, together with the
 * statements loaded for it, so it can be passed between Android components.
 */
package kz.landavo.cards.data.entity

import android.os.Parcelable
import java.util.Calendar
import kotlinx.android.parcel.Parcelize
import kz.landavo.cards.util.FormatterUtil

@Parcelize
data class StatementHolder(
    var filter: Pair<String, String> = Pair(
        FormatterUtil.toDate(Calendar.getInstance().timeInMillis),
        FormatterUtil.toDate(Calendar.getInstance().timeInMillis)
    ),
    var filterInMillis: Pair<Long, Long> = Pair(
        Calendar.getInstance().timeInMillis,
        Calendar.getInstance().timeInMillis
    ),
    var statements: List<Statement> = arrayListOf()
) : Parcelable
