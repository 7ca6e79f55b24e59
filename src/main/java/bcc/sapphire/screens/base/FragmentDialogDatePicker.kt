/*
 * Dialog for picking a month and a year with two number pickers that start on the current month
 * and year. On confirm it builds a string of the two-digit month followed by the year, hands it to
 * the listener set through setPeriodSelector, and closes; cancel only closes. Divider and text
 * colors are changed by reflection on NumberPicker fields, and any failure there is only logged.
 */
package bcc.sapphire.screens.base

import android.app.DialogFragment
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import bcc.sapphire.R
import java.util.Calendar

class FragmentDialogDatePicker : DialogFragment() {
    /**
     * Set only by setPeriodSelector; while it is null, confirming closes the dialog without
     * reporting a period.
     */
    private var event: OnPeriodSelected? = null

    interface OnPeriodSelected {
        fun onPeriodSelected(period: String)
    }

    private var cal: Calendar = Calendar.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_fragment_choose_date, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val yearPicker = view.findViewById<NumberPicker>(R.id.yearPicker)
        val monthPicker = view.findViewById<NumberPicker>(R.id.monthPicker)
        val confirm = view.findViewById<TextView>(R.id.confirm)
        val cancel = view.findViewById<TextView>(R.id.cancel)

        // set color
        setDividerColor(yearPicker, ContextCompat.getColor(activity!!, R.color.seafoam_blue))
        setDividerColor(monthPicker, ContextCompat.getColor(activity!!, R.color.seafoam_blue))
        setNumberPickerTextColor(yearPicker, ContextCompat.getColor(activity!!, R.color.teal))
        setNumberPickerTextColor(monthPicker, ContextCompat.getColor(activity!!, R.color.teal))


        // Reset to the current time on each view creation, so the pickers always open on the
        // current month and year.
        cal.timeInMillis = System.currentTimeMillis()

        monthPicker.maxValue = 12
        monthPicker.minValue = 1
        // These labels only change what is displayed; the value stays the month number 1 to 12.
        monthPicker.displayedValues = resources.getStringArray(R.array.months)
        // Calendar.MONTH counts from 0, so January gives 0 + 1 = 1.
        monthPicker.value = cal.get(Calendar.MONTH) + 1

        yearPicker.minValue = 1900
        yearPicker.maxValue = 2100
        yearPicker.value = cal.get(Calendar.YEAR)

        cancel.setOnClickListener {
            dismiss()
        }

        confirm.setOnClickListener {
            // Months below 10 get a leading zero, so month 3 gives "03" and month 11 gives "11",
            // each followed directly by the year digits with no separator.
            val str: String = if (monthPicker.value < 10) {
                "0" + monthPicker.value + "" + yearPicker.value
            } else {
                "" + monthPicker.value + "" + yearPicker.value
            }
            event?.onPeriodSelected(str)
            dismiss()
        }
    }

    /**
     * Searches NumberPicker's declared fields for one named mSelectionDivider and sets it to a
     * solid drawable of the given color; if no field has that name, nothing changes.
     */
    private fun setDividerColor(picker: NumberPicker, i: Int) {
        val pickerFields = NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {
                    pf.set(picker, ColorDrawable(i))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }

                break
            }
        }
    }

    /**
     * Colors the first EditText child and the wheel Paint, which is read by reflection from the
     * picker's runtime class, then redraws; returns false if there is no EditText child or every
     * attempt fails.
     */
    private fun setNumberPickerTextColor(numberPicker: NumberPicker, i: Int): Boolean {
        val count = numberPicker.childCount
        for (i2 in 0 until count) {
            val child = numberPicker.getChildAt(i2)
            if (child is EditText) {
                try {
                    val wheelPaintField = numberPicker.javaClass.getDeclaredField("mSelectorWheelPaint")
                    wheelPaintField.isAccessible = true
                    (wheelPaintField.get(numberPicker) as Paint).color = i
                    (child as EditText).setTextColor(i)
                    numberPicker.invalidate()
                    return true
                } catch (e: NoSuchFieldException) {
                    Log.w("setNumberPickerTxtColor", e)
                } catch (e: IllegalAccessException) {
                    Log.w("setNumberPickerTxtColor", e)
                } catch (e: IllegalArgumentException) {
                    Log.w("setNumberPickerTxtColor", e)
                }

            }
        }
        return false
    }

    /**
     * Returns the dialog itself, so the listener can be set in the same expression that shows it.
     */
    fun setPeriodSelector(event: OnPeriodSelected): DialogFragment {
        this.event = event
        return this
    }
}
