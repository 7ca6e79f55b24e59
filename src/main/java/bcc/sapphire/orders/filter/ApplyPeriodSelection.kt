/*
 * Publishes a period's label, then its end date from the calendar as passed, then its start date
 * after moving that calendar to dayOfMonth.
 */
package bcc.sapphire.orders.filter

import bcc.sapphire.orders.entity.PeriodDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Emits the chosen period and its date range to the view model.
 */
internal suspend fun applyPeriodSelection(
    page: FilterPage,
    periodType: Int,
    calendar: Calendar,
    dayOfMonth: Int
) {
    page.vm.period.emit(page.periodList[periodType])

    page.vm.dateTo
        .emit(
            PeriodDate(
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                    .format(calendar.time), calendar.timeInMillis, true
            )
        )

    // Changes the caller's calendar in place, hence the end date first; day 20 with dayOfMonth 1
    // starts the range on day 1.
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

    page.vm.dateFrom
        .emit(
            PeriodDate(
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                    .format(calendar.time), calendar.timeInMillis, false
            )
        )
}
