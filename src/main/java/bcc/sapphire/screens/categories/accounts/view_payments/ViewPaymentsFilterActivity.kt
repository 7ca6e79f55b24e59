package bcc.sapphire.screens.categories.accounts.view_payments

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import bcc.sapphire.R
import bcc.sapphire.model.category.FilterCondition
import bcc.sapphire.screens.base.BaseActivity

import kotlinx.android.synthetic.main.activity_transaction_filter.*

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 *   The activity for the filtration of the payments list by three optional parameters:
 * period, date from and date to.
 */
class ViewPaymentsFilterActivity : BaseActivity(), View.OnClickListener {

    private var checkedItemId = 0
    private var periodList = emptyArray<String>()

    /** LAYOUT ID BLOCK (see [BaseActivity] for details) */

    override fun getLayoutId(): Int {
        return R.layout.activity_transaction_filter
    }

    /** FINISH LAYOUT ID BLOCK */

    /** CREATE BLOCK */

    override fun onBaseInit() {

        /** First of all the Toolbar with back button should be set.*/
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.back_white)

        /** Loading the [periodList] and setting up the default period.*/
        setCurrentPeriod()

        /** These layouts are not used by this filter, so they are hidden.*/
        account_type_layout.visibility = View.GONE
        currency_layout.visibility = View.GONE
        type_layout.visibility = View.GONE

        setListeners()
        setResult(RESULT_CANCELED) // To capture an abnormal exit from this activity without filter accepting.
    }

    private fun setListeners() {
        // Accept filter button listener.
        btn_apply.setOnClickListener { acceptFilter() }
        // Period field listener.
        period_layout.setOnClickListener(this)
        // Setting up listeners for the Calendar-dialog
        date_from_layout.setOnClickListener(this)
        date_to_layout.setOnClickListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean { // Inflating the Menu
        menuInflater.inflate(R.menu.menu_filter, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // When the item has been selected:
        when (item.itemId) { // The "back" button event handling
            android.R.id.home -> finish()
            R.id.drop_filter -> { /** The "R.id.drop_filter" item event handling - the reset
             * to the default filter options. */
                checkedItemId = 0
                // Index 0 is the default 30-day period, the same one setCurrentPeriod applies.
                period.text = periodList[checkedItemId]
                setPeriod()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.period_layout -> showPeriodDialog()
            R.id.date_from_layout, R.id.date_to_layout -> showCalendarDialog(view)
        }
    }

    /** Loading the [periodList] and setting up the default period.*/
    private fun setCurrentPeriod() {
        periodList = resources.getStringArray(R.array.period_list)
        period.text = periodList[0]

        setPeriod()
    }

    /**
     * periodType 0 is the last 30 days and 1 is the last 7 days. Both end today.
     */
    private fun setPeriod(periodType: Int = 0) {
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        // This replaces the whole time with now, so the day set above does not reach the result.
        calendar.time = Date(System.currentTimeMillis())
        val dateToDay = when (periodType) {
            // A negative day relies on lenient Calendar rolling back into earlier months. On the
            // 10th, 10 - 30 = -20 resolves to 30 days before the 10th.
            0 -> calendar.get(Calendar.DAY_OF_MONTH) - 30
            1 -> calendar.get(Calendar.DAY_OF_MONTH) - 7
            else -> 0
        }

        // Each date layout's tag holds its date in millis. showCalendarDialog reads the tag as
        // Long, so it must be set before the layouts can be clicked.
        date_to_layout.tag = calendar.timeInMillis
        date_to.text = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.time)

        // The end date is stored first, because this line moves the same calendar to the start
        // date.
        calendar.set(Calendar.DAY_OF_MONTH, dateToDay)
        date_from_layout.tag = calendar.timeInMillis
        date_from.text = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.time)
    }

    private fun setPeriodToday() {
        date_from_layout.tag = System.currentTimeMillis()
        date_from.text = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(date_from_layout.tag as Long))
        // "Today" uses one instant for both the start and the end.
        date_to_layout.tag = date_from_layout.tag
        date_to.text = date_from.text
    }


    /** 1 Period */
    /** Method for showing the period-dialog function with full implementation.*/
    private fun showPeriodDialog() {
        AlertDialog.Builder(this)
                .setTitle(R.string.starbusiness_period)
                .setSingleChoiceItems(periodList, checkedItemId) { dialog, which ->
                    checkedItemId = which
                    period.text = periodList[checkedItemId]
                    when (which) {
                        0 -> setPeriod()
                        1 -> setPeriod(1)
                        2 -> setPeriodToday()
                        else -> {
                        } // 3 here just closes the dialog.
                    }
                    dialog.dismiss()
                }
                .create()
                .show()
    }

    /** 2 Date from - date to */
    /**
     * Method for showing the "date_from" and "date_to" dialogs function with full implementation.
     * */
    private fun showCalendarDialog(view: View) {
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.time = Date((view.tag as Long))
        val onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            checkedItemId = 3
            period.text = periodList[checkedItemId]
            calendar.set(year, month, dayOfMonth)
            view.tag = calendar.timeInMillis
            // The clicked layout contains either the "date_from" or the "date_to" view.
            val dateView: TextView = view.findViewById(R.id.date_from) ?: view.findViewById(R.id.date_to)
            dateView.text = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.time)
        }

        DatePickerDialog(
                this,
                onDateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /** FINISH CREATE BLOCK */

    /** Accept filter method */

    private fun acceptFilter() { // Executed on the "btn_apply" click:

        /**
         * Covering current layouts parameters in the array of the [FilterCondition] object.
         */
        val filterConditionsList = ArrayList<FilterCondition>()

        // 2 extra parameters.
        val params = HashMap<String, String>(2)
        // The dates are sent as the displayed dd.MM.yyyy text, not as the millis kept in the tags.
        params["p_start_date"] = date_from.text.toString()
        params["p_end_date"] = date_to.text.toString()

        val filterPeriodCondition = FilterCondition(
                getString(R.string.starbusiness_period) + ": " + period.text,
                params
        )
        filterConditionsList.add(filterPeriodCondition)

        // Passing the "ArrayList<FilterCondition>" back as the result:
        val filterIntent = Intent().putParcelableArrayListExtra("filter_list", filterConditionsList)
        setResult(Activity.RESULT_OK, filterIntent)

        finish()
    }

}
