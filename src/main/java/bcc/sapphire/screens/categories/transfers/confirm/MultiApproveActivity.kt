/*
 * Lets the user approve or confirm several selected payments at once with one second-factor code.
 * onCreate reads the action, confirmation type and ViewPayment list from the intent, shows the
 * document count and per-currency totals, and adds the input layout for the chosen type: token
 * code, card cells, fingerprint or SMS. The confirm button builds confirmValue from that input and
 * sends every item in one makeMultiActionOrders call, picking "confirm" or "approve" by the action
 * value. A single shared Timer drives whichever code countdown is active and is cancelled before
 * each send, on back and on destroy. The fingerprint path works only if getTouchID has stored
 * httpOtpValue before a finger match copies it into confirmValue.
 */
package bcc.sapphire.screens.categories.transfers.confirm

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.screens.common.FingerprintListener
import bcc.sapphire.screens.common.FingerprintMng
import bcc.sapphire.utils.MessageListener
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.formatSpaceAmount
import bcc.sapphire.utils.getHash
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.showMessage
import bcc.sapphire.model.not_grouped.ViewPayment
import kotlinx.android.synthetic.main.activity_multi_approve.*
import kotlinx.android.synthetic.main.container_otp_code.*
import kotlinx.android.synthetic.main.container_otp_token.*
import kotlinx.android.synthetic.main.container_sms_confirm.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

class MultiApproveActivity : AppCompatActivity(), MessageListener, FingerprintListener {

    private var fingerprintDialog: Dialog? = null
    private var fingerprintMng: FingerprintMng? = null

    /**
     * Holds whichever countdown is running, SMS or card cells; each new countdown cancels the old
     * one first, so only one ticks at a time.
     */
    var timer: Timer? = null

    private val items = ArrayList<ViewPayment>()

    /**
     * Action value from the intent; 1721 sends "confirm" and any other value sends "approve", and
     * 1719 also picks the approve title and summary text.
     */
    private var type = 1719
    var confirmType = ""

    /**
     * UTC is set so a millisecond count formats as a plain duration, for example Date(59000) gives
     * "00:59" whatever the device offset.
     */
    val timeFormat = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    var checkId = ""
    /**
     * Second-factor value sent with the request; it is filled on confirm click, or by a finger
     * match in TOUCHID mode.
     */
    private var confirmValue = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_approve)

        // Leaving without a successful request reports cancelled; only the success callbacks
        // switch this to RESULT_OK.
        setResult(Activity.RESULT_CANCELED)

        type = intent.getIntExtra("confirm_action", 1719)
        confirmType = intent.getStringExtra("confirm_type") ?: ""
        items.addAll(intent.getParcelableArrayListExtra<ViewPayment>("selected_items") ?: emptyList())

        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(if (type == 1719)
            R.string.starbusiness_approve
        else
            R.string.starbusiness_confirming)

        // The fingerprint hash is requested whenever a secret key is stored, whatever confirmType
        // is, so httpOtpValue may be ready before a finger match.
        if (App.prefs?.secretKey.toString().isNotEmpty() && App.prefs?.secretKey.toString() != "") {
            getTouchID(App.prefs?.secretKey.toString())
        }

        // Totals the amounts per currency, so items of 100 and 50 in one currency become a single
        // 150 line; lines come out in HashMap order.
        val selectedCurrencies = HashMap<String, Double>()
        for (item in items) {
            val oldAmount = selectedCurrencies[item.currency] ?: 0.0
            selectedCurrencies[item.currency] = oldAmount + item.amount
        }

        val selectedCurrenciesText = StringBuilder()
        for ((currency, amount) in selectedCurrencies) {
            selectedCurrenciesText.append(formatSpaceAmount(amount, currency))
                    .append("\n")
        }
        selectedCurrencies.clear()

        selected_documents.text = if (type == 1719)
            getString(R.string.starbusiness_to_approve_n_docs, items.size, selectedCurrenciesText)
        else
            getString(R.string.starbusiness_to_confirm_n_docs, items.size, selectedCurrenciesText)


        // The chosen layout is appended at the end of approve_container, and only the views of
        // that layout exist for the click handler below.
        when (confirmType) {
            "OTPTOKEN" -> {
                approve_container.addView(layoutInflater.inflate(R.layout.container_otp_token, approve_container, false), approve_container.childCount)
            }
            "OTPCARD" -> {
                approve_container.addView(layoutInflater.inflate(R.layout.container_otp_code, approve_container, false), approve_container.childCount)

                // Kept disabled until getOTPCodes returns the cell numbers, since there is nothing
                // to answer before then.
                btn_confirm_transfer.isEnabled = false
                otpCardCodeBehavior()
            }
            "TOUCHID" -> {
                // Below API 23 nothing is added for TOUCHID, so confirmValue stays empty and the
                // click handler returns without sending.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    approve_container.addView(layoutInflater.inflate(R.layout.layout_touchid, approve_container, false), approve_container.childCount)
                    fingerprintMng?.makeInit()
                    showFingerprintDialog()
                }
            }
            else -> {
                // any other confirmation type falls back to SMS
                confirmType = "OTPSMS"
                approve_container.addView(layoutInflater.inflate(R.layout.container_sms_confirm, approve_container, false), approve_container.childCount)
                // fire SMS action
                sendSmsWithPermissionResultMethod()
            }
        }

        btn_confirm_transfer.setOnClickListener {
            // start confirming method
            when (confirmType) {
                "OTPTOKEN" -> {
                    if (isFieldEmpty(otp_code_from_token, R.string.starbusiness_field_is_empty))
                        return@setOnClickListener
                    confirmValue = otp_code_from_token.text.toString()
                }
                "OTPCARD" -> {
                    if (isFieldEmpty(code_from_cell_1, R.string.starbusiness_field_is_empty))
                        return@setOnClickListener
                    if (isFieldEmpty(code_from_cell_2, R.string.starbusiness_field_is_empty))
                        return@setOnClickListener
                    // Joins check id and both cell answers with colons; check id "7" with answers
                    // "12" and "34" gives "7:12:34".
                    confirmValue = checkId + ":" + code_from_cell_1.text.toString() + ":" + code_from_cell_2.text
                }
                "TOUCHID" -> {
                    // Empty until onFingerMatchSuccess copies httpOtpValue, so a click before a
                    // match sends nothing.
                    if (confirmValue.isEmpty())
                        return@setOnClickListener
                }
                else -> {
                    // sms code
                    if (isFieldEmpty(sms_code, R.string.starbusiness_field_is_empty))
                        return@setOnClickListener
                    confirmValue = sms_code.text.toString()
                }
            }


            // Stops the countdown before sending so a card timer reaching zero cannot swap the
            // cells in the middle of a request.
            timer?.cancel()

            if (type == 1721)
                makeConfirm()
            else
                makeApprove()
        }

        btn_close.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
        // intercept Up Button click event
            android.R.id.home -> onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Fills the SMS field with text passed in through MessageListener, so the user need not type
     * the code.
     */
    override fun messageReceived(message: String) {
        sms_code.setText(message)
    }

    override fun onBackPressed() {
        // Cancelling first stops the timer task from posting more view updates after the activity
        // finishes.
        timer?.cancel()
        finish()
    }

    private fun sendSmsWithPermissionResultMethod() {
        // show sms confirm dialog hint text with phone
        val mobileNumber = intent.getStringExtra("phone") ?: ""
        sms_hint.text = getString(R.string.starbusiness_sms_confirm_desc_format_1, mobileNumber)
        // Confirm stays disabled until sendSMSCode succeeds; the resend handler below follows the
        // same order.
        btn_confirm_transfer.isEnabled = false
        smsCodeBehavior()

        send_code_again_layout.setOnClickListener {
            btn_confirm_transfer.isEnabled = false
            smsCodeBehavior()
        }
    }

    private fun smsCodeBehavior() {
        // Resend stays disabled while the request is in flight and during the countdown; failure
        // or reaching zero enables it again.
        send_code_again_layout.isEnabled = false

        App.networkComponent.transfersPresenter().sendSMSCode(null, null, {
            send_code_again.setTextColor(ContextCompat.getColor(this, R.color.cool_gray3))
            btn_confirm_transfer.isEnabled = true

            // SMS code expires after 1 minute
            val timerValue = 60 * 1000 // 1 min.
            var timeLeft = timerValue
            var time = 0L

            // Shows "01:00" at once; with delay 0 the first tick runs at once and shows "00:59",
            // and after 60 ticks timeLeft hits 0.
            sms_timer_counter.text = timeFormat.format(Date(timeLeft.toLong()))
            timer?.cancel()
            timer = Timer()
            // TimerTask runs on a background thread, so every view change is posted through
            // runOnUiThread.
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        timeLeft -= 1000
                        sms_timer_counter.text = timeFormat.format(Date(timeLeft.toLong()))
                        // Exact equality holds because the count starts at 60000 and drops by 1000
                        // each tick.
                        if (timeLeft == 0) {
                            timer?.cancel()
                            send_code_again_layout.isEnabled = true
                            send_code_again.setTextColor(ContextCompat.getColor(this@MultiApproveActivity, R.color.dark_mint))
                        }
                    }
                }
            }, time, 1 * 1000.toLong())
        }, { error ->
            send_code_again_layout.isEnabled = true

            checkInternetConnection(error)
        })
    }


    /**
     * Fetches two card cell numbers and a checkId, then counts down 120 seconds on the progress
     * bar; at zero it disables confirm and calls itself to get new cells.
     */
    fun otpCardCodeBehavior() {
        App.networkComponent.transfersPresenter().getOTPCodes({ response ->
            this.checkId = response.checkId

            // 120 sec
            val timerMax = 120 * 1000

            cell_1.text = getString(R.string.starbusiness_input_numbers_from_cell_format_1, response.cell1)
            cell_2.text = getString(R.string.starbusiness_input_numbers_from_cell_format_2, response.cell2)
            btn_confirm_transfer.isEnabled = true

            otp_timer_progress.max = timerMax
            // The progress value itself is the remaining time in milliseconds and is read back for
            // the label and for the zero check.
            otp_timer_progress.progress = otp_timer_progress.max

            otp_timer_counter.text = timeFormat.format(Date(otp_timer_progress.progress.toLong()))
            timer?.cancel()
            timer = Timer()
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        // 120000 drops by 1000 a tick, so zero comes after 120 ticks and a new
                        // pair of cells is requested.
                        otp_timer_progress.progress = otp_timer_progress.progress - 1000
                        otp_timer_counter.text = timeFormat.format(Date(otp_timer_progress.progress.toLong()))
                        if (otp_timer_progress.progress == 0) {
                            timer?.cancel()
                            btn_confirm_transfer.isEnabled = false
                            otpCardCodeBehavior()
                        }
                    }
                }
            }, 0, 1 * 1000.toLong())
        }, { error ->
            checkInternetConnection(error)
        })

    }


    private fun makeApprove() {
        // The progress dialog blocks input until the callback dismisses it on either outcome.
        val dialog = ProgressDialog.show(this, null, getString(R.string.starbusiness_approving))

        App.networkComponent.transfersPresenter().makeMultiActionOrders(items, confirmType, confirmValue, "approve", {
            dialog.dismiss()
            setResult(Activity.RESULT_OK)
            // The success layout is shown over the screen; back or close then finishes with
            // RESULT_OK.
            state.setText(R.string.starbusiness_payments_approve_success)
            transfer_sent_success_layout.visibility = View.VISIBLE
        }, { error ->
            dialog.dismiss()
            // After a failure the code may no longer be usable, so the card path fetches new cells
            // and the SMS path allows a resend.
            restartCodeCountdown()
            checkInternetConnection(error)
        })
    }

    /**
     * Same flow as makeApprove but sends the "confirm" action and uses the confirming progress
     * text.
     */
    private fun makeConfirm() {
        val dialog = ProgressDialog.show(this, null, getString(R.string.starbusiness_confirming))

        App.networkComponent.transfersPresenter().makeMultiActionOrders(items, confirmType, confirmValue, "confirm", {
            dialog.dismiss()
            setResult(Activity.RESULT_OK)
            state.setText(R.string.starbusiness_payments_approve_success)
            transfer_sent_success_layout.visibility = View.VISIBLE
        }, { error ->
            dialog.dismiss()
            restartCodeCountdown()
            checkInternetConnection(error)
        })
    }

    override fun onResume() {
        super.onResume()
        // The fingerprint manager is built only when fingerprint login is configured on API 23 or
        // higher; a constructor exception leaves it null and every call on it is skipped.
        App.prefs!!.let {
            if (it.isFingerprintConfigured && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

                try {
                    this.fingerprintMng = FingerprintMng(this@MultiApproveActivity, this@MultiApproveActivity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // onPause cancels scanning, so it is armed again here while the dialog is open;
                // this also covers the dialog opened in onCreate, which runs before onResume.
                if (fingerprintDialog?.isShowing == true)
                    fingerprintMng?.makeInit()
            }
        }

    }

    override fun onPause() {
        super.onPause()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            fingerprintMng?.cancel()
        }
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Only OTPCARD and OTPSMS have a countdown to reset; token and fingerprint modes do nothing
     * here.
     */
    private fun restartCodeCountdown() {
        when (confirmType) {
            "OTPCARD" -> {
                btn_confirm_transfer.isEnabled = false
                otpCardCodeBehavior()
            }
            "OTPSMS" -> {
                send_code_again_layout.isEnabled = true
                send_code_again.setTextColor(ContextCompat.getColor(this, R.color.dark_mint))
            }
        }
    }

    override fun onFingerMatchFail(desc: String) {
        Toast.makeText(this@MultiApproveActivity, getString(R.string.starbusiness_fingerprint_failed), Toast.LENGTH_SHORT).show()
        // Without a match there is no value to send, so the button is hidden in fingerprint mode.
        if (confirmType == "TOUCHID")
            btn_confirm_transfer.visibility = View.GONE
    }

    override fun onFingerMatchSuccess() {
        if (confirmType == "TOUCHID")
            btn_confirm_transfer.visibility = View.VISIBLE
        if (fingerprintDialog?.isShowing == true)
            fingerprintDialog?.dismiss()

        // Takes the check id and hash that getTouchID stored, as the value the click handler
        // sends.
        confirmValue = App.prefs?.httpOtpValue.toString()
    }

    private fun getTouchID(clientSecret: String) {
        val loadingDialog = ProgressDialog.show(this, "", getString(R.string.starbusiness_fingerprint_check))
        App.networkComponent.settingsPresenter().getTouchIdRequest({ response ->
            loadingDialog.dismiss()
            // Stores check_id, a colon and the hash of the secret key joined with extended_info,
            // for later use by onFingerMatchSuccess.
            App.prefs?.httpOtpValue = response.check_id.toString() + ":" + getHash(clientSecret + response.extended_info)
        }, { msg ->
            loadingDialog.dismiss()
            checkInternetConnection(msg)
        })
    }

    private fun showFingerprintDialog() {
        fingerprintDialog = Dialog(this, R.style.dialog2)
        fingerprintDialog?.apply {
            setContentView(R.layout.login_fingerprint_layout)
            if (window != null)
                window?.attributes?.windowAnimations = R.style.dialog_anim

            findViewById<TextView>(R.id.title).visibility = View.GONE
            // Only closes the dialog; confirm stays visible, but confirmValue is still empty
            // without a match.
            findViewById<Button>(R.id.btn_input_pin).setOnClickListener {
                dismiss()
            }
            findViewById<Button>(R.id.btn_cancel).setOnClickListener {
                dismiss()
                // Cancelling the scan in fingerprint mode hides confirm, just as a failed match
                // does.
                if (confirmType == "TOUCHID") this@MultiApproveActivity.btn_confirm_transfer.visibility = View.GONE
            }
            show()
        }

    }

    private fun checkInternetConnection(message: String) {
        // When the network is up the caller's message is shown under the generic error title;
        // otherwise fixed connection-lost texts replace it.
        val error = if (checkNetwork(this)) {
            Pair(
                    getString(R.string.starbusiness_error),
                    message
            )
        } else {
            Pair(
                    getString(R.string.starbusiness_connection_error),
                    getString(R.string.starbusiness_connection_aborted)
            )
        }

        showMessage(this, error.first, error.second)
    }
}
