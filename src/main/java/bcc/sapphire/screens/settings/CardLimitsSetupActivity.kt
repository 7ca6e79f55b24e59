/*
 * Lets the user set a card spending limit: an amount tied to the account balance through a percent
 * seek bar, plus a start and end date-time, then sends it to the accounts presenter. onCreate
 * reads the CardLimit and Accounts extras, fills the fields, then wires the listeners. The amount
 * field and the seek bar update each other. The period buttons add to the base end time kept in
 * date_end's tag. The activity result stays RESULT_CANCELED until a save succeeds.
 */
package bcc.sapphire.screens.settings

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.DatePicker
import android.widget.SeekBar
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.const
import bcc.sapphire.model.not_grouped.CardLimit
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.formatSpaceIntAmount
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.activity_card_limit_setup.*
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CardLimitsSetupActivity : AppCompatActivity(), SeekBar.OnSeekBarChangeListener {

    private lateinit var cardLimit: CardLimit
    private lateinit var account: Accounts

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_limit_setup)

        // Leaving before a successful save reports cancel; only the success callback switches the
        // result to RESULT_OK.
        setResult(RESULT_CANCELED)
        // Both extras are expected to be present, since the rest of the screen reads them without
        // null checks.
        cardLimit = intent.getParcelableExtra("card_limit")
        account = intent.getParcelableExtra(const.ACCOUNT)

        // Set window data
        toolbar.setTitle(cardLimit.description)
        continue_layout.visibility = View.VISIBLE
        btn_continue.setText(R.string.starbusiness_save)
        label_amount.setText(getString(R.string.starbusiness_amount_format, cardLimit.currency))
        // The amount is shown truncated to whole units, with group spaces.
        amount.setText(formatSpaceIntAmount(cardLimit.amount.toInt()))
        amount.setSelection(amount.length())
        // An empty start defaults to now, in the same pattern the pickers and period buttons
        // parse.
        if (cardLimit.fromdate.isEmpty()) {
            date_start.text = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(Date(System.currentTimeMillis()))
        } else {
            date_start.text = cardLimit.fromdate
        }
        if (cardLimit.todate.isEmpty()) {
            date_end.text = date_start.text
        } else {
            date_end.text = cardLimit.todate
        }
        // The tag keeps the base end time, and period buttons add to it rather than to the shown
        // text. Picking 15 minutes and then 30 minutes gives base plus 30, not plus 45.
        date_end.tag = date_end.text
        limit_set_amount.text = String.format("0 %s", cardLimit.currency)
        max_amount.text = formatSpaceIntAmount(account.balance?.toInt() ?: 0, cardLimit.currency)
        // Percent is amount * 100 / balance in integer division; for example, amount 2500 and
        // balance 10000 give 25. A zero amount, or a zero or missing balance, gives 0.
        set_limit_amount_progress.progress = if ((cardLimit.amount == 0.0) ||
            ((account.balance ?: BigDecimal("0.0")).compareTo(BigDecimal("0.0")) == 0)) 0
        else (cardLimit.amount.toInt() * 100 / (account.balance?.toInt() ?: 0))

        setListeners()
    }

    private fun setListeners() {
        toolbar.setNavigationOnClickListener { finish() }

        set_limit_amount_progress.setOnSeekBarChangeListener(this)

        amount.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Group spaces are removed before parsing; empty or non-integer text leaves the
                // bar as it is.
                val progress = amount.text.toString()
                        .replace(" ", "").trim().toIntOrNull() ?: return@setOnEditorActionListener false
                // One percent of the balance, as the seek bar works in percent
                val onePercent = (account.balance ?: BigDecimal("0.0"))
                        .divide(BigDecimal.valueOf(100), RoundingMode.HALF_EVEN)
                        .toInt()
                // For a balance of 10000, onePercent is 100, so typing 2500 sets the bar to 25. A
                // balance below about 50 rounds onePercent to 0, and the bar goes to 0.
                set_limit_amount_progress.progress = if (onePercent != 0) progress / onePercent else 0
                // The field is reformatted with group spaces only when Done is pressed.
                amount.setText(formatSpaceIntAmount(amount.text.toString()))
                amount.setSelection(amount.length())
            }
            // Returning false leaves the event unconsumed, so the default Done handling still
            // runs.
            false
        }

        period_group.setOnCheckedChangeListener { _, checkedId ->
            val calendar = Calendar.getInstance(Locale.getDefault())
            val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
            try {
                // The base comes from the tag, not the text. A parse failure leaves the end text
                // unchanged.
                calendar.time = sdf.parse(date_end.tag.toString())
                when(checkedId) {
                    // Calendar is lenient, so an overflowing field rolls over: 23:50 plus 15
                    // minutes becomes 00:05 on the next day.
                    R.id.period_15min -> calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 15)
                    R.id.period_30min -> calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 30)
                    R.id.period_1hour -> calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + 1)
                    R.id.period_1day -> calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1)
                }
                date_end.text = sdf.format(calendar.time)
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
        }

        date_start_layout.setOnClickListener { setDateTime(date_start) }

        // The start value is passed as the earliest date the end picker offers.
        date_end_layout.setOnClickListener{setDateTime(date_end, date_start.text.toString())}

        btn_continue.setOnClickListener {

            val progress = ProgressDialog.show(this@CardLimitsSetupActivity, null,
                    getString(R.string.starbusiness_set_cards_limits))

            // Dates are sent as their displayed text, and the amount is sent without group spaces.
            App.networkComponent.accountsPresenter().setCardLimit (
                    cardLimit.limitType, date_start.text.toString(), date_end.text.toString(),
                    account.card_idn, amount.text.toString().replace(" ", "").trim(),
                    {
                        // After a success, the screen closes once the user confirms the message.
                        progress.dismiss()
                        setResult(RESULT_OK)
                        showMessage(this, message = getString(R.string.starbusiness_success_complete),
                                positiveListener = DialogInterface.OnClickListener{ _, _ -> finish() })
                    },
                    {
                        progress.dismiss()
                        // The failure callback's text is shown as the error detail when the
                        // network is up.
                        checkInternetConnection(it)
                    }
            )
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    /**
     * Only user drags rewrite the amount, so progress set in code (in onCreate and on Done) keeps
     * the typed value. With a balance of 10000, progress 37 becomes 0.37 and then 3700. The
     * fraction goes through its decimal string, so BigDecimal gets exactly 0.37.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            amount.setText(
                    if (progress == 0) {
                        "0"
                    } else {
                        formatSpaceIntAmount((account.balance ?: BigDecimal("0.0"))
                                .multiply(BigDecimal((progress.toDouble() / 100).toString()))
                                .toInt())
                    }
            )
            amount.setSelection(amount.length())

        }
    }

    /**
     * Opens a date picker and then a time picker, both seeded from the view's current text. The
     * chosen value is written back to both the text and the tag.
     */
    private fun setDateTime(view: TextView, minDateTime: String? = null) {
        val calendar = Calendar.getInstance(Locale.getDefault())
        val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
        try {
            calendar.time = sdf.parse(view.text.toString())
            val datePickerDialog = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _: DatePicker?, year: Int, month: Int, day: Int ->
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DAY_OF_MONTH] = day
                TimePickerDialog(this, TimePickerDialog.OnTimeSetListener { _: TimePicker?, hour: Int, minute: Int ->
                    calendar[Calendar.HOUR_OF_DAY] = hour
                    calendar[Calendar.MINUTE] = minute
                    view.text = sdf.format(calendar.time)
                    view.tag = view.text
                    // Choosing a start resets the end, and the end's period base, to the same
                    // moment.
                    if (view.id == R.id.date_start) {
                        date_end.text = view.text
                        date_end.tag = view.text
                    }
                }, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], true).show()
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
            if (minDateTime != null) {
                // minDate restricts only the date picker's calendar days.
                datePickerDialog.datePicker.minDate = sdf.parse(minDateTime).time
            }
            datePickerDialog.show()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    internal fun checkInternetConnection(message: String) {
        // With a network connection, the server's message is shown under an error title; without
        // one, a generic connection-aborted message is shown.
        if (this.checkNetwork()) {
            showMessage(this, getString(R.string.starbusiness_error), message)
        } else {
            showMessage(this, getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
        }
    }

}
