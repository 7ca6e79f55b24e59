/*
 * Handles a date picked in the filter's date dialog. It switches the period to the custom entry at
 * index 3 and sets the shared calendar to the picked day. It then emits the date as the end or
 * start date, depending on the isDateTo flag of the PeriodDate it was built with.
 */
package bcc.sapphire.orders.filter

import android.app.DatePickerDialog
import android.widget.DatePicker
import bcc.sapphire.orders.entity.PeriodDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateSetListener(
    private val page: FilterPage,
    private val calendar: Calendar,
    private val periodDate: PeriodDate
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // emit suspends but onDateSet does not, so the updates run in the page scope once it is
        // started.
        page.pageScope.launchWhenStarted {
            page.vm.checkedItem.emit(3)
            page.vm.period.emit(page.periodList[3])
            // month is zero-based, as in Calendar, and the fields not set here, such as time of
            // day, keep their earlier values.
            calendar.set(year, month, dayOfMonth)
            if (periodDate.isDateTo)
                // Both branches build a dd.MM.yyyy label in the default locale along with the
                // epoch millis.
                page.vm.dateTo.emit(
                    PeriodDate(
                        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.time),
                        calendar.timeInMillis
                    )
                )
            else
                page.vm.dateFrom.emit(
                    PeriodDate(
                        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.time),
                        calendar.timeInMillis
                    )
                )
        }
    }
}
