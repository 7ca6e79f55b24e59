/*
 * Handles a date chosen in a DatePickerDialog. It writes the date into the shared Calendar, stores
 * the epoch milliseconds in the target view's tag, and shows the date as dd.MM.yyyy in either the
 * unk_date field or a date_from/date_to field.
 */
package bcc.sapphire.screens.categories.menu.unk

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import bcc.sapphire.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CalendarDateSetListener(
    private val calendar: Calendar,
    private val view: View,
    private val isUnkDate: Boolean
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // month is zero-based like Calendar.MONTH, so index 2 is shown as 03. Hour and minute keep
        // their previous values and go into the tag too.
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DATE, dayOfMonth)
        this.view.tag = calendar.timeInMillis
        if (isUnkDate) {
            this.view.findViewById<TextView>(R.id.unk_date).text =
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.time).toString()
        } else {
            // The view holds either a "from" or a "to" date field
            val dateView = this.view.findViewById<TextView>(R.id.date_from)
                ?: this.view.findViewById<TextView>(R.id.date_to)
            // The view must contain one of the two ids; otherwise dateView is null and this
            // assignment throws.
            dateView.text =
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.time).toString()
        }
    }
}
