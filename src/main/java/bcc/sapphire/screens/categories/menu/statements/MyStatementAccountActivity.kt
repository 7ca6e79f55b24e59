/*
 * Shows one account statement and lets the user approve it, cancel an approval or confirm it with
 * a one-time value. onBaseInit reads the MenuResponse and id extras and may request a fingerprint
 * check value. It then loads the statement, fills the views and calls checkUserAccess, which picks
 * the action from stage_code, approvalType and user_access. The confirmation path runs
 * getApproveTransfer, which adds the input layout for confirmType, and then confirmWithBy, which
 * builds confirmValue and calls makeConfirm. One shared Timer drives both the OTP-card and SMS
 * countdowns, and every new countdown cancels the previous one.
 */
package bcc.sapphire.screens.categories.menu.statements

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import bcc.sapphire.R
import bcc.sapphire.R.string.*
import bcc.sapphire.base.App
import bcc.sapphire.model.introduction.news.Reports
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.screens.base.BaseActivity
import bcc.sapphire.screens.common.FingerprintListener
import bcc.sapphire.screens.common.FingerprintMng
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.getHash
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.showMessage

import kotlinx.android.synthetic.main.activity_my_statement.*
import kotlinx.android.synthetic.main.container_otp_code.*
import kotlinx.android.synthetic.main.container_otp_token.*
import kotlinx.android.synthetic.main.container_sms_confirm.*

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

//выписка по счету

private const val DEFAULT_STATEMENT_ID = -1

class MyStatementAccountActivity : BaseActivity(), FingerprintListener {

    /**
     * Created in showFingerprintDialog; onResume and onFingerMatchSuccess check whether it is
     * showing.
     */
    private var fingerprintDialog: Dialog? = null
    /**
     * Recreated on every onResume when fingerprint is configured on API 23+, and cancelled in
     * onPause.
     */
    private var fingerprintMng: FingerprintMng? = null
    private var confirmBoolean: Boolean = false
    /**
     * Stays 0 until the statement loads with a non-null id. The confirm and PDF requests use this
     * value.
     */
    private var statementId: Int = 0
    private var statement: Reports? = null
    /**
     * Shared by the OTP-card and SMS countdowns, so only one countdown runs at a time. Cancelled
     * before confirming and in onDestroy.
     */
    private var timer: Timer? = null
    /**
     * Statement id list in bracketed form, e.g. id 42 gives "[42]". Approve and cancel-approve
     * requests send it, and it stays "0" if the load has no id.
     */
    private var ids = "0"
    private var menuResponse = MenuResponse()
    /**
     * The check id from the last getOTPCodes result. It becomes the first part of an OTP-card
     * confirmValue.
     */
    private var checkId: String = ""
    /**
     * Formats a millisecond count as minutes and seconds. UTC stops the local offset from shifting
     * the value, e.g. 120000 formats as "02:00".
     */
    private val timeFormat = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Filled by confirmWithBy or onFingerMatchSuccess and sent by makeConfirm. It stays empty if a
     * fingerprint confirm is tapped before a match.
     */
    private var confirmValue: String = ""

    override fun getLayoutId() = R.layout.activity_my_statement

    override fun onBaseInit() {
        setSupportActionBar(toolbar)
        toolbar.setTitle(R.string.request_for_deposit)

        intent.getParcelableExtra<MenuResponse>(MENU_RESPONSE)?.let { menuResponse = it }
        // This local shadows the field of the same name. The field is set only once the statement
        // loads.
        val statementId = intent.getIntExtra(STATEMENT_ID, -1)
        // Asks for a fingerprint check value only when the stored key's text is not blank.
        if (App.prefs?.secretKey.toString().isNotEmpty()) {
            if (!App.prefs?.secretKey.toString().isBlank()) {
                getTouchID(App.prefs?.secretKey.toString())
            }
        }

        if (statementId != -1) {
            getOpenAccountStatement(statementId)
        }

    }

    private fun getOpenAccountStatement(statementId: Int) {
        showLoader()
        App.networkComponent.statementsPresenter().getOpenAccountStatement(statementId, {
            hideLoader()
            // A missing id leaves ids at "0" and statementId at 0.
            it.id?.let {
                ids = "[$it]"
                this.statementId = it
            }
            statement = it
            setStatementData()
            // Must run after setStatementData and only once the statement is known, because its
            // branches switch on stage_code.
            checkUserAccess()
        }, {
            hideLoader()
            checkInternetConnection(it)
        })
    }

    private fun getTouchID(secretKey:String) {
        var progressDialog = ProgressDialog.show(this, "", getString(starbusiness_fingerprint_check))

        App.networkComponent.settingsPresenter().getTouchIdRequest(
            { response ->
                progressDialog.dismiss()
                // Stores "check_id:hash" in prefs, hashing the key concatenated with
                // extended_info. onFingerMatchSuccess later copies this value into confirmValue.
                App.prefs?.httpOtpValue = response.check_id.toString() + ":" + getHash(secretKey + response.extended_info)
            },
            {
                progressDialog.dismiss()
                checkInternetConnection(it)
            }
        )
    }

    private fun setStatementData() {

        // Only the "ERROR" stage shows the reason rows. Other stages leave them in their layout
        // state.
        if (statement?.stage_code.equals("ERROR")) {
            error_reason_text.text = statement?.reason
            error_reason.visibility = VISIBLE
            error_reason_text.visibility = VISIBLE
        }

        doc_number.text = statement?.ndoc
        doc_data_name_account.text = resources.getString(R.string.starbusiness_account_number)
        doc_date.text = statement?.corr_acc_db
        value_date.text = statement?.valuedate
        sender_company.text = statement?.acc_own_db
        purposeTextView.text = getString(R.string.starbusiness_special_conditions)
        purpose_desc.text = statement?.special_cond
        ind_number.text = statement?.idn_db
        code.text = statement?.kod
        director.text = statement?.chief
        chief_accountant.text = statement?.mainbk
        doc_number_lv.visibility = GONE
    }

    private fun checkUserAccess() {

        // CLIENT_APPROVED always goes to the confirmation inputs. CLIENT_ENTERED confirms when
        // approvalType is 0; otherwise it offers approval only to "firstsignature" users.
        // CLIENT_HALF_APPROVED offers the approve call labelled as cancel for those users. Any
        // other stage adds no action and only wires the close button.
        when (statement?.stage_code) {
            "CLIENT_APPROVED" -> {

                getApproveTransfer()
                confirmBoolean = true
                confirmWithBy()
            }
            "CLIENT_ENTERED" -> {
                when {
                    menuResponse.approvalType == 0 -> {
                        getApproveTransfer()
                        confirmBoolean = true
                        confirmWithBy()
                    }
                    menuResponse.user_access.equals("firstsignature") -> {
                        btn_continue.visibility = VISIBLE
                        btn_continue.setOnClickListener {
                            confirmBoolean = false
                            makeApproveStatement(starbusiness_statement_approved)
                        }
                    }
                }
            }
            "CLIENT_HALF_APPROVED" -> {
                btn_continue.visibility = VISIBLE
                confirmBoolean = false
                // The label changes when the launching intent carries "user_access" =
                // "firstsignature" or menuResponse.user_access is "firstsignature".
                if (intent.getStringExtra("user_access").equals("firstsignature") || menuResponse.user_access.equals("firstsignature")) {
                    btn_continue.text = getString(starbusiness_cancel_approve)
                }
                btn_continue.setOnClickListener {
                    makeApproveStatement(starbusiness_statement_approve_canceled)
                }
            }
        }

        btn_close.setOnClickListener { onBackPressed() }
    }

    /**
     * Adds the SMS input layout before its views are referenced, then requests the first code.
     */
    private fun sendSMSConfirm() {
        confirm_layout.addResourceViewAndSetConfirmText(R.layout.container_sms_confirm)
        sms_hint.text = getString(starbusiness_sms_confirm_desc_format_1, menuResponse.phone)
        sendSmsWithPermissionResultMethod()
    }

    private fun makeConfirm() {
        var progressDialog = ProgressDialog.show(
            this, "",
            getString(starbusiness_confirming)
        )
        // On failure the resend control is re-enabled for SMS, because confirmWithBy cancelled the
        // countdown that would otherwise have enabled it.
        App.networkComponent.statementsPresenter().confirmAccountStatement(statementId,confirmValue, {
            progressDialog.dismiss()
            transfer_sent_success_layout.visibility = VISIBLE
            state.setText(R.string.starbusiness_sent_application_for_consideration)
        }, {
            progressDialog.dismiss()
            // The countdown was stopped for this request, so resend is enabled again.
            if (menuResponse.confirmType == "OTPSMS") {
                send_code_again_layout.isEnabled = true
                send_code_again.setTextColor(ContextCompat.getColor(this, R.color.dark_mint))
            }
            checkInternetConnection(it)
        })
    }

    private fun getApproveTransfer() {


        // Each branch adds its own input layout to confirm_layout. OTPTOKEN needs no request.
        // TOUCHID adds nothing below API 23. Any unrecognised type falls back to SMS.
        when (menuResponse.confirmType) {
            "OTPCARD" -> {
                confirm_layout.addResourceViewAndSetConfirmText(R.layout.container_otp_code)
                // Kept disabled until getOTPCodes returns the cell numbers.
                findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = false
                otpCardCodeBehavior()
            }
            "OTPTOKEN" -> {
                confirm_layout.addResourceViewAndSetConfirmText(R.layout.container_otp_token)

            }
            "TOUCHID" -> {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    confirm_layout.addResourceViewAndSetConfirmText(R.layout.layout_touchid)
                    // fingerprintMng only exists after onResume has run with fingerprint
                    // configured; otherwise this call does nothing.
                    fingerprintMng?.makeInit()
                    showFingerprintDialog()
                }

            }
            else -> {
                sendSMSConfirm()
            }
        }


    }

    /**
     * Requests two cell numbers and starts a 120-second countdown that restarts itself. The first
     * tick runs immediately, so the display goes from "02:00" to "01:59" at once. 120000 is a
     * whole number of 1000 ms steps, so progress reaches exactly 0 after 120 ticks. At that point
     * the button is disabled and fresh codes are requested. A failed request shows the error and
     * starts no countdown.
     */
    internal fun otpCardCodeBehavior() {
        App.networkComponent.transfersPresenter().getOTPCodes({ result ->
            checkId = result.checkId
            cell_1.text = getString(starbusiness_input_numbers_from_cell_format_1, result.cell1)
            cell_2.text = getString(starbusiness_input_numbers_from_cell_format_2, result.cell2)
            findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = true

            otp_timer_progress.max = 120000
            otp_timer_progress.progress = otp_timer_progress.max
            otp_timer_counter.text = timeFormat.format(Date(otp_timer_progress.progress.toLong()))
            timer?.cancel()
            timer = Timer()
            // Counts the OTP validity down once per second and requests new codes when it runs out
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    // The Timer runs on a background thread, so the view updates are posted to the
                    // UI thread.
                    runOnUiThread {
                        otp_timer_progress.progress = otp_timer_progress.progress - 1000
                        otp_timer_counter.text = timeFormat.format(Date(otp_timer_progress.progress.toLong()))
                        if (otp_timer_progress.progress == 0) {
                            timer?.cancel()
                            findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = false
                            otpCardCodeBehavior()
                        }
                    }
                }
            }, 0L, 1000L)
        }, {
            checkInternetConnection(it)
        })
    }

    private fun confirmWithBy() {
        // Each click rebuilds confirmValue for the current confirmType and stops at the first
        // empty field. An OTP-card value has the form checkId:code1:code2, e.g. "7:12:34". TOUCHID
        // leaves confirmValue as onFingerMatchSuccess set it.
        findViewById<Button>(R.id.btn_confirm_transfer).setOnClickListener {
            when (menuResponse.confirmType) {
                "OTPCARD" -> {
                    if (code_from_cell_1.isFieldEmpty(starbusiness_field_is_empty)) return@setOnClickListener
                    if (code_from_cell_2.isFieldEmpty(starbusiness_field_is_empty)) return@setOnClickListener
                    confirmValue = checkId + ":" + code_from_cell_1.text + ":" + code_from_cell_2.text
                }
                "OTPTOKEN" -> {
                    if (otp_code_from_token.isFieldEmpty(starbusiness_field_is_empty)) return@setOnClickListener
                    confirmValue = otp_code_from_token.text.toString()
                }
                "TOUCHID" -> {

                }
                else -> {
                    if (sms_code.isFieldEmpty(starbusiness_field_is_empty)) return@setOnClickListener
                    confirmValue = sms_code.text.toString()
                }
            }
            // Stopping the countdown first keeps the OTP-card timer from disabling the button or
            // fetching new codes while the confirm request is in flight.
            timer?.cancel()
            makeConfirm()
        }
        btn_close.setOnClickListener { onBackPressed() }
    }

    private fun makeApproveStatement(stringId: Int) {
        showLoader()
        // The same approve request serves both approve and cancel-approve; only the result text in
        // stringId differs.
        App.networkComponent.statementsPresenter().approveAccountStatement(ids, {
            hideLoader()
            state.setText(stringId)
            transfer_sent_success_layout.visibility = VISIBLE
        }, {
            hideLoader()
            transfer_sent_success_layout.visibility = GONE
            checkInternetConnection(it)
        })
    }

    private fun sendSmsWithPermissionResultMethod() {
        // Overwrites confirmType, so the SMS-only handling in makeConfirm also applies to any type
        // that fell back to SMS.
        menuResponse.confirmType = "OTPSMS"
        findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = false
        sms_hint.text = getString(starbusiness_sms_confirm_desc_format_1, menuResponse.phone)
        smsCodeBehavior()
        send_code_again_layout.setOnClickListener {
            findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = false
            smsCodeBehavior()
        }
    }

    /**
     * Disables resend, requests a code and on success starts a 60-second countdown ("01:00" down
     * to "00:00") that re-enables resend. A failed request re-enables resend at once.
     */
    private fun smsCodeBehavior() {
        send_code_again_layout.isEnabled = false
        App.networkComponent.transfersPresenter().sendSMSCode(null, null, {
            send_code_again.setTextColor(ContextCompat.getColor(this, R.color.cool_gray3))
            findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = true
            sms_hint.text = getString(starbusiness_sms_confirm_desc_format_1, menuResponse.phone)

            var time = 60000
            sms_timer_counter.text = timeFormat.format(Date(time.toLong()))
            timer?.cancel()
            timer = Timer()
            // Counts down until the code may be requested again
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        // time is captured by the task, so each new request starts its own fresh
                        // 60000.
                        time -= 1000
                        sms_timer_counter.text = timeFormat.format(Date(time.toLong()))

                        if (time == 0) {
                            timer?.cancel()
                            send_code_again_layout.isEnabled = true
                            send_code_again.setTextColor(ContextCompat.getColor(this@MyStatementAccountActivity, R.color.dark_mint))
                        }
                    }
                }
            }, 0L, 1000L)
        }, {
            send_code_again_layout.isEnabled = true

            checkInternetConnection(it)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            android.R.id.home -> onBackPressed()

            R.id.mi_share -> {
                getShareTransfer()
            }

        }
        // home also reaches super after onBackPressed.
        return super.onOptionsItemSelected(item)
    }

    private fun getShareTransfer() {
        showLoader()
        // Saves the PDF under the app's external files directory, or under an empty path when that
        // directory is unavailable.
        App.networkComponent.statementsPresenter().getStatementAccountOrderPDF(statementId,getExternalFilesDir(null)?.absolutePath?:"", {
            hideLoader()
            showMessage(this,null, getString(starbusiness_pdf_download_success),getString(starbusiness_cancel),null,DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }, DialogInterface.OnClickListener { dialog, which ->
                val shareIntent = Intent(Intent.ACTION_SEND)
                // The authority must match a FileProvider declared in the manifest for
                // getUriForFile to succeed.
                val attachmentUri = FileProvider.getUriForFile(this, "bcc.sapphire.fileprovider", it)
                shareIntent.type = "application/pdf"
                shareIntent.putExtra(Intent.EXTRA_STREAM, attachmentUri)
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(Intent.createChooser(shareIntent, "Share File"), 0)
                dialog.dismiss()
            },false)
        }, {
            hideLoader()
            checkInternetConnection(it)
        })
    }

    /**
     * With a network, the server message is shown. Without one, a generic connection error
     * replaces the message.
     */
    private fun checkInternetConnection(message: String) {
        when (checkNetwork(this)) {
            true -> showMessage(this, getString(starbusiness_error), message)
            false -> {
                val title = getString(starbusiness_connection_error)
                val message = getString(starbusiness_connection_aborted)
                showMessage(this, title, message)
            }
        }
    }

    //event listener fingerprint start
    override fun onResume() {
        super.onResume()

        if (App.prefs!!.isFingerprintConfigured) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                try {
                    // A failure to construct the manager is only logged, which leaves
                    // fingerprintMng as it was.
                    fingerprintMng = FingerprintMng(this, this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Restarts listening after a pause, because onPause cancelled it while the dialog
                // stayed open.
                if (fingerprintDialog != null && fingerprintDialog!!.isShowing) fingerprintMng?.makeInit()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) fingerprintMng?.cancel()
    }

    override fun onDestroy() {
        // Stops the countdown so its task stops posting updates to a destroyed screen.
        timer?.cancel()
        super.onDestroy()
    }

    override fun onFingerMatchFail(desc: String) {
        Toast.makeText(this, getString(R.string.starbusiness_fingerprint_failed), Toast.LENGTH_SHORT).show()
        if (menuResponse.confirmType == "TOUCHID") {
            // For fingerprint confirmation, a failed match hides the confirm button so no empty
            // value can be sent.
            findViewById<Button>(R.id.btn_confirm_transfer).visibility = GONE
        }
    }

    override fun onFingerMatchSuccess() {
        if (fingerprintDialog != null && fingerprintDialog!!.isShowing) {
            fingerprintDialog!!.dismiss()
        }
        if (menuResponse.confirmType == "TOUCHID") {
            findViewById<Button>(R.id.btn_confirm_transfer).visibility = VISIBLE
        }
        // Copies the value that getTouchID stored. If that request has not finished, the value is
        // whatever prefs held before.
        confirmValue = App.prefs?.httpOtpValue.toString()

    }

    private fun showFingerprintDialog() {
        fingerprintDialog = Dialog(this, R.style.dialog2)
        fingerprintDialog!!.setContentView(R.layout.login_fingerprint_layout)
        if (fingerprintDialog!!.window != null) fingerprintDialog!!.window?.attributes?.windowAnimations =
            R.style.dialog_anim
        val title = fingerprintDialog!!.findViewById(R.id.title) as TextView
        title.visibility = GONE
        val btnInputPin = fingerprintDialog!!.findViewById(R.id.btn_input_pin) as Button
        // Both buttons close the dialog. Only cancel also hides the confirm button for TOUCHID.
        btnInputPin.setOnClickListener {
            fingerprintDialog!!.dismiss()
        }
        val btnCancel = fingerprintDialog!!.findViewById(R.id.btn_cancel) as Button
        btnCancel.setOnClickListener {
            fingerprintDialog!!.dismiss()
            if (menuResponse.confirmType == "TOUCHID") {
                findViewById<Button>(R.id.btn_confirm_transfer).visibility = GONE
            }
        }
        fingerprintDialog!!.show()
    }

    companion object {
        private const val MENU_RESPONSE = "menuResponse"
        private const val STATEMENT_ID = "id"
        /**
         * Builds the launch intent with the keys onBaseInit reads back.
         */
        fun intent(context: Context, menuResponse: MenuResponse, statementId: Int): Intent {
            val intent = Intent(context, MyStatementAccountActivity::class.java)
            intent.putExtra(MENU_RESPONSE, menuResponse)
            intent.putExtra(STATEMENT_ID, statementId)
            return intent
        }
    }


}
