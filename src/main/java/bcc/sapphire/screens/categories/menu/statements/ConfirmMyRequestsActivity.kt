/*
 * Shows one statement's date, stage and number, and lets the user confirm it with an OTP card
 * code, an OTP token code or an SMS code, chosen by menuResponse.confirmType. onBaseInit reads the
 * intent extras and fills the header, then checkConfirmType adds the matching input container to
 * confirm_layout and wires the listeners. Card and SMS modes fetch a challenge from the network
 * and run a one-second countdown through the shared timer field. The confirm button stays disabled
 * until that challenge arrives. Confirming validates the input, builds confirmValue, stops the
 * countdown and calls makeConfirm, which reports success or restores the challenge state on
 * failure.
 */
package bcc.sapphire.screens.categories.menu.statements

import android.app.ProgressDialog
import android.os.Parcelable
import android.view.View
import android.widget.Button
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.not_grouped.StatementInfo
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.screens.base.BaseActivity
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.activity_approve_my_requests.*
import kotlinx.android.synthetic.main.container_otp_code.*
import kotlinx.android.synthetic.main.container_otp_token.*
import kotlinx.android.synthetic.main.container_sms_confirm.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

class ConfirmMyRequestsActivity : BaseActivity() {

    /**
     * Shared by the card and SMS countdowns. Each new countdown cancels the old one first, and it
     * is also cancelled on confirm and in onDestroy.
     */
    var timer: Timer? = null
    var menuResponse = MenuResponse()
    private var myStatement = StatementInfo()
    /**
     * The UTC zone makes a Date built from a millisecond count format as elapsed time with no zone
     * offset added, so 120000 ms shows "02:00".
     */
    val timeFormat = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Stays empty until getOTPCodes answers, and is then placed at the front of the card
     * confirmation value.
     */
    var checkId: String = ""
    private var confirmValue: String = ""

    override fun getLayoutId(): Int = R.layout.activity_approve_my_requests

    override fun onBaseInit() {
        // Both extras are read only when menuResponse is present. If it is missing, the empty
        // defaults fill the header.
        if (intent.getParcelableExtra<Parcelable>("menuResponse") != null) {
            menuResponse = intent.getParcelableExtra("menuResponse") as MenuResponse
            myStatement = intent.getParcelableExtra("myStatement") as StatementInfo
        }

        mapp_date.text = myStatement.valuedate

        mapp_name.text = myStatement.stage

        mapp_number.text = String.format("№%s", myStatement.ndoc)

        mapp_state.text = myStatement.stage

        checkConfirmType()
    }

    private fun checkConfirmType() {
        // Any type other than the two OTP types, including an empty one, falls through to SMS
        // confirmation.
        when(menuResponse.confirmType) {
            "OTPCARD" ->
                createApproveWithOTPCardLayout()
            "OTPTOKEN" ->
                createApproveWithOTPTokenLayout()
            else ->
                createApproveWithSmsLayout()
        }
        // Called after the container is added, so the listeners are set once the container's input
        // views are in the layout.
        setListeners()
    }

    private fun createApproveWithOTPCardLayout() {
        // Inflated without attaching, then appended at index childCount so it goes below the
        // existing children.
        confirm_layout.addView(layoutInflater.inflate(R.layout.container_otp_code, confirm_layout, false), confirm_layout.childCount)
        findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = false
        otpCardCodeBehavior()
    }

    private fun createApproveWithOTPTokenLayout() {
        confirm_layout.addView(layoutInflater.inflate(R.layout.container_otp_token, confirm_layout, false), confirm_layout.childCount)
    }

    private fun createApproveWithSmsLayout() {
        confirm_layout.addView(layoutInflater.inflate(R.layout.container_sms_confirm, confirm_layout, false), confirm_layout.childCount)
        sms_hint.text = getString(R.string.starbusiness_sms_confirm_desc_format_1, menuResponse.phone)
        sendSmsWithPermissionResultMethod()
    }

    private fun setListeners() {
        btn_confirm_transfer.setOnClickListener {
            when(menuResponse.confirmType) {
                "OTPCARD" -> {
                    // Cells are checked in order. The first empty one stops the click, so nothing
                    // is sent.
                    if (isFieldEmpty(code_from_cell_1, R.string.starbusiness_field_is_empty)) return@setOnClickListener
                    if (isFieldEmpty(code_from_cell_2, R.string.starbusiness_field_is_empty)) return@setOnClickListener
                    // The card confirmation is sent as "checkId:cell1:cell2"
                    confirmValue = "${checkId}:${code_from_cell_1.text}:${code_from_cell_2.text}"
                }
                "OTPTOKEN" -> {
                    if (isFieldEmpty(otp_code_from_token, R.string.starbusiness_field_is_empty)) return@setOnClickListener
                    confirmValue = otp_code_from_token.text.toString()
                }
                else -> {
                    if (isFieldEmpty(sms_code, R.string.starbusiness_field_is_empty)) return@setOnClickListener
                    confirmValue = sms_code.text.toString()
                }
            }
            // Stops the countdown so it cannot request new cells or re-enable resend while
            // confirmation is in flight.
            timer?.cancel()
            makeConfirm()
        }

        btn_close.setOnClickListener {
            onBackPressed()
        }
    }

    fun otpCardCodeBehavior() {
        App.networkComponent.transfersPresenter().getOTPCodes({
            checkId = it.checkId
            cell_1.text = getString(R.string.starbusiness_input_numbers_from_cell_format_1, it.cell1)
            cell_2.text = getString(R.string.starbusiness_input_numbers_from_cell_format_2, it.cell2)
            findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = true
            // A two-minute window. The first tick runs at once with a delay of 0, so the counter
            // drops to 01:59 right away and reaches 0 after 120 ticks.
            otp_timer_progress.max = 120000
            otp_timer_progress.progress = otp_timer_progress.max
            otp_timer_counter.text = timeFormat.format(Date(otp_timer_progress.progress.toLong()))
            timer?.cancel()
            timer = Timer()
            // Counts down once a second; when time runs out, new cells are requested
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        otp_timer_progress.progress = otp_timer_progress.progress.minus(1000)
                        otp_timer_counter.text = timeFormat.format(Date(otp_timer_progress.progress.toLong()))
                        // Exact equality works because 120000 is a whole multiple of the 1000 ms
                        // step.
                        if (otp_timer_progress.progress == 0) {
                            timer?.cancel()
                            findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = false
                            // Requests fresh cells. The button stays disabled until they arrive,
                            // and it also stays disabled if that request fails.
                            otpCardCodeBehavior()
                        }
                    }
                }
            }, 0, 1000)
        },{
            // The countdown is not started on error, so the confirm button keeps its disabled
            // state.
            showMessage(getString(R.string.starbusiness_error), it)
        })
    }

    private fun sendSmsWithPermissionResultMethod() {
        // Rewrites an unrecognised type to "OTPSMS" so that makeConfirm's failure branch matches
        // SMS mode. The click handler still reaches the sms_code branch through else.
        menuResponse.confirmType = "OTPSMS"
        findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = false
        sms_hint.text = getString(R.string.starbusiness_sms_confirm_desc_format_1, menuResponse.phone)
        smsCodeBehavior()

        // Resend becomes clickable again only when the countdown ends or the send fails.
        send_code_again_layout.setOnClickListener {
            findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = false
            smsCodeBehavior()
        }
    }

    private fun smsCodeBehavior() {
        // Disabled while the send is in flight so that repeated taps cannot request several codes.
        send_code_again_layout.isEnabled = false
        App.networkComponent.transfersPresenter().sendSMSCode(onResult = {
            send_code_again.setTextColor(resources.getColor(R.color.cool_gray3))
            findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = true
            sms_hint.text = getString(R.string.starbusiness_sms_confirm_desc_format_1, menuResponse.phone)
            var time = 60000
            sms_timer_counter.text = timeFormat.format(Date(time.toLong()))
            timer?.cancel()
            timer = Timer()
            // Counts down once a second; when time runs out, the code can be sent again
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        // Starts from 60000, so the first immediate tick shows 00:59, and 60 ticks
                        // bring it to exactly 0.
                        time = time.minus(1000)
                        sms_timer_counter.text = timeFormat.format(Date(time.toLong()))
                        if (time == 0) {
                            timer?.cancel()
                            send_code_again_layout.isEnabled = true
                            send_code_again.setTextColor(resources.getColor(R.color.dark_mint))
                        }
                    }
                }
            }, 0, 1000)
        }, onError = {
            send_code_again_layout.isEnabled = true
            showMessage(getString(R.string.starbusiness_error), it)
        })
    }

    private fun makeConfirm() {
        // Dismissed in both the success and the failure callbacks.
        val progressDialog = ProgressDialog.show(this, "", getString(R.string.starbusiness_confirming))
        App.networkComponent.statementsPresenter().confirmStatement(
            myStatement.id,
            confirmValue,
            {
                progressDialog.dismiss()
                // The timer was already cancelled on click, so no countdown keeps running behind
                // the success layout.
                transfer_sent_success_layout.visibility = View.VISIBLE
            }, {
                progressDialog.dismiss()
                // The countdown was stopped for this request, so it is started again on failure.
                when (menuResponse.confirmType) {
                    "OTPCARD" -> otpCardCodeBehavior()
                    "OTPSMS" -> {
                        // For SMS, the countdown is not resumed. Resend is simply unlocked. Token
                        // mode has no branch here and resets nothing.
                        send_code_again_layout.isEnabled = true
                        send_code_again.setTextColor(resources.getColor(R.color.dark_mint))
                    }
                }
                // Shows the server message, or a connection error if the device is offline.
                checkInternetConnection(it)
            })
    }

    override fun onDestroy() {
        // Cancelled first so that no queued tick touches views after the activity is gone.
        timer?.cancel()
        super.onDestroy()
    }

    private fun checkInternetConnection(message: String) {
        // If the network is reachable, the failure is treated as a server error and its message is
        // shown. Otherwise a generic connection-aborted message replaces it.
        if (checkNetwork(this)) {
            showMessage(getString(R.string.starbusiness_error), message)
        } else {
            showMessage(
                getString(R.string.starbusiness_connection_error),
                getString(R.string.starbusiness_connection_aborted)
            )
        }
    }
}
