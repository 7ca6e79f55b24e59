/*
 * Shows one deposit statement, loaded by id, and drives its approval or confirmation. onBaseInit
 * reads the statement id and MenuResponse extras and may request touch-ID data; getStatement then
 * fills the views, and checkUserAccess picks an action from the stage code. getApproveTransfer
 * inflates an SMS, token, card-code or fingerprint container into confirm_layout based on
 * menuResponse.confirmType. confirmWithBy builds confirmValue from that container and sends it
 * through makeConfirm. The single timer field runs both the SMS resend countdown and the card-code
 * expiry, and it is cancelled before each restart, before sending and in onDestroy.
 */
package bcc.sapphire.screens.categories.menu.statements

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.not_grouped.StatementInfo
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.screens.base.BaseActivity
import bcc.sapphire.screens.common.FingerprintListener
import bcc.sapphire.screens.common.FingerprintMng
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.formatSpaceAmount
import bcc.sapphire.utils.getHash
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.showMessage

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_my_statement_deposit.*
import kotlinx.android.synthetic.main.container_otp_code.*
import kotlinx.android.synthetic.main.container_sms_confirm.*

import kz.landavo.analytics.FacebookAnalytics
import kz.landavo.fingerprint.FingerprintDialog

import timber.log.Timber

class MyStatementActivity : BaseActivity(), FingerprintListener {
    /**
     * Zero means no id was passed; in that case the statement is never fetched and every id-based
     * request would carry 0.
     */
    private var statementId = 0
    /**
     * Shared by the SMS countdown and the card-code countdown. Only one runs at a time because
     * each start cancels the previous timer.
     */
    var timer: Timer? = null
    /**
     * Replaced by the "menuResponse" extra when present. Its confirmType can later be overwritten
     * to "OTPSMS" by sendSmsWithPermissionResultMethod.
     */
    var menuResponse = MenuResponse()
    /**
     * Set from the card-code response and sent as the first part of the OTPCARD confirm value.
     */
    var checkId = ""
    /**
     * UTC keeps a millisecond count formatted as a plain duration, so Date(120000) prints "02:00"
     * regardless of the device time zone.
     */
    val timeFormat = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private var fingerprintMng: FingerprintMng? = null
    private var fingerprintDialog: Dialog? = null
    /**
     * Filled by confirmWithBy or by fingerprint success before makeConfirm sends it.
     */
    private var confirmValue = ""
    private var confirmBoolean = false

   override fun getLayoutId() = R.layout.activity_my_statement_deposit

    override fun onBaseInit() {
        setSupportActionBar(toolbar)
        toolbar.title = "Заявление на депозит"

        // A missing extra yields 0, which skips getStatement below.
        statementId = intent.getIntExtra(KEY_STATEMENT_ID, 0)
        this.intent.getParcelableExtra<MenuResponse>("menuResponse")?.let {
            this.menuResponse = it
        }
        // The secret key is turned into a string first. When that string is non-blank, getTouchID
        // fetches the data that later becomes confirmValue for fingerprint confirmation.
        if ((App.prefs?.secretKey).toString().length>0)
        {
        if (!(App.prefs?.secretKey).toString().isNullOrBlank()) {
            getTouchID((App.prefs?.secretKey).toString())
        }}
        if (statementId != 0) {
            getStatement()
        }
    }

    private fun getStatement() {
        showLoader()
        // On success the views are filled before checkUserAccess, because the stage handling
        // reuses those views and reads menuResponse. Both callbacks hide the loader first.
        App.networkComponent.statementsPresenter().getMyStatement(statementId, {
            hideLoader()
            setStatementData(it)
            checkUserAccess(it)
        }, {
            hideLoader()
            checkInternetConnection(it)
        })
    }

    private fun setStatementData(it: StatementInfo) {
        // Only the ERROR stage shows the reason block; other stages leave it at its layout
        // default.
        if (it.stageCode == "ERROR") {
            error_reason_text.text = it.reason
            error_reason.visibility = View.VISIBLE
            error_reason_text.visibility = View.VISIBLE
        }
        // sappType is parsed as an integer, and 17 switches the toolbar to the business
        // contribution title.
        if (it.sappType.toInt() == 17) {
            toolbar.title = getString(R.string.starbusiness_open_contribution_application)
        }
        doc_number.text = it.ndoc
        doc_date.text = it.statementDate
        value_date.text = it.valuedate
        sender_company.text = it.accountOwner
        ind_number.text = it.idnOrBin
        code.text = it.kod
        director.text = it.chief
        chief_accountant.text = it.chiefAccount
        amount_and_nds.text = formatSpaceAmount(it.amount, it.scurrency)
        purpose_desc.text = it.narrative

        deposit_type.text = it.holdType
        capitalization.text = it.intervalCapital
        settlement_base.text = it.basicCalculation
        // Whitespace is stripped before prettifyTextNumber, so a value that already contains
        // spaces is handled the same as a bare number.
        minimum_balance.text = it.minBalance.filterNot { char -> char.isWhitespace() }.prettifyTextNumber()

        val threshold = it.threshold
        // The threshold rows are hidden for blank, the literal "null" or "0". The text is still
        // assigned below, so the hidden views simply hold that value.
        if (threshold.isNullOrBlank() || threshold == "null" || threshold == "0") {
            threshold_amount_lv.visibility = View.GONE
            special_reward_amount_lv.visibility = View.GONE
        }
        threshold_amount.text = it.threshold
        special_reward_amount.text = it.accountSpecialRewardRate
        partial_seizures.text =
            if (it.partSeizures == "1") getString(R.string.starbusiness_has) else getString(R.string.starbusiness_has_not)
        additional_fees.text =
            if (it.additionalContribution == "1") getString(R.string.starbusiness_has) else getString(R.string.starbusiness_has_not)
        interest_rate.text = it.rewardRateYear
        annual_interest_rate.text = it.accountAnnualEffectiveRate
        account.text = it.accountDebit

        // A non-empty periodDay wins. Otherwise the period is shown in months, so periodDay "" and
        // periodMonth "6" gives the month string formatted with 6.
        contributionPeriodTextView.text = if (it.periodDay.isNullOrEmpty())
            getString(R.string.starbusiness_period_month, it.periodMonth)
        else getString(R.string.starbusiness_period_day, it.periodDay)
    }

    private fun checkUserAccess(it: StatementInfo) {
        Timber.d("stage_code: " + it.stageCode)


        // Stages not listed here get no continue button and no confirm flow; only the close button
        // below is wired.
        when (it.stageCode) {
            "CLIENT_HALF_APPROVED" -> {
                btn_continue.visibility = View.VISIBLE
                confirmBoolean = false
                // The firstsignature check reads the intent extra or, as the CLIENT_ENTERED branch
                // does, menuResponse.user_access.
                if (intent.getStringExtra("user_access") == "firstsignature" || menuResponse.user_access == "firstsignature") {
                    // For a first signer the same button cancels the earlier approval. The click
                    // handler calls approveStatement in both cases and only changes the success
                    // text.
                    btn_continue.text = getString(R.string.starbusiness_cancel_approve)
                }
                btn_continue.setOnClickListener {
                    makeApproveStatement(
                        statementId,
                        R.string.starbusiness_statement_approve_canceled
                    )
                }
            }
            "CLIENT_ENTERED" -> {
                Timber.d("menuResponse.approvalType : " + menuResponse.approvalType)
                // approvalType 0 skips the separate approve step and goes straight to OTP or
                // fingerprint confirmation.
                if (menuResponse.approvalType == 0) {
                    getApproveTransfer()
                    confirmBoolean = true
                    confirmWithBy(statementId)
                } else if (menuResponse.user_access == "firstsignature") {
                    btn_continue.visibility = View.VISIBLE
                    btn_continue.setOnClickListener {

                        confirmBoolean = false
                        makeApproveStatement(statementId, R.string.starbusiness_statement_approved)
                    }
                }
            }
            "CLIENT_APPROVED" -> {
                getApproveTransfer()
                confirmBoolean = true
                confirmWithBy(statementId)
            }
        }

        // Set after the when so that every stage can leave the screen. confirmWithBy sets the same
        // listener again for confirm stages.
        btn_close.setOnClickListener {

            onBackPressed()
        }
    }

    private fun sendSMSConfirm() {
        // The SMS container must be inflated first, because sms_hint and the resend views used
        // next live in it.
        confirm_layout.addResourceViewAndSetConfirmText(R.layout.container_sms_confirm)
        sms_hint.text =
            getString(R.string.starbusiness_sms_confirm_desc_format_1, menuResponse.phone)
        sendSmsWithPermissionResultMethod()
    }

    /**
     * Builds the same request as makeConfirm(statementId) but uses the field id. On success it
     * shows the success layout without changing the state text.
     */
    private fun makeConfirm() {
        val progressDialog = ProgressDialog.show(
            this, "",
            getString(R.string.starbusiness_confirming)
        )

        val bundle = Bundle().apply {
            putString("phonenumber", menuResponse.phone)
        }

        val converter = FacebookAnalytics.TypeConverter()
        // Read once per call; without this extra the analytics events in both callbacks are
        // skipped.
        val depositTypeCode = intent.getStringExtra(KEY_DEPOSIT_TYPE_CODE)
        App.networkComponent.statementsPresenter().confirmStatement(statementId, confirmValue, {
            progressDialog.dismiss()

            if (depositTypeCode != null)
                FacebookAnalytics.sendCustomLogEvent(
                    this,
                    converter.convertDepositTypeToSuccessEvent(depositTypeCode),
                    bundle)

            transfer_sent_success_layout.visibility = View.VISIBLE
        }, {
            progressDialog.dismiss()

            if (depositTypeCode != null)
                FacebookAnalytics.sendCustomLogEvent(
                    this,
                    converter.convertDepositTypeToErrorEvent(depositTypeCode),
                    bundle
                )

            checkInternetConnection(it)
        })
    }


    private fun getApproveTransfer() {

        Timber.d("confirmType: " + menuResponse.confirmType)

        // Picks the confirmation container from the server-provided type. Unknown types fall back
        // to SMS, which then rewrites confirmType to "OTPSMS".
        when (menuResponse.confirmType) {
            "OTPSMS" -> {


                sendSMSConfirm()

            }
            "OTPTOKEN" -> {
                confirm_layout.addResourceViewAndSetConfirmText(R.layout.container_otp_token)
            }
            "OTPCARD" -> {
                confirm_layout.addResourceViewAndSetConfirmText(R.layout.container_otp_code)
                // Disabled until otpCardCodeBehavior has received the cell numbers and checkId.
                findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = false

                otpCardCodeBehavior()
            }
            "TOUCHID" -> {
                // Fingerprint needs API 23. Below that nothing is inflated for TOUCHID, so there
                // is no confirm button from a container.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    confirm_layout.addResourceViewAndSetConfirmText(R.layout.layout_touchid)

                    // Hidden until the fingerprint is accepted, either in onFingerMatchSuccess or
                    // in the dialog result listener.
                    findViewById<Button>(R.id.btn_confirm_transfer).visibility = View.GONE
                    showFingerprintDialog()

                }
            }
            else -> {
                sendSMSConfirm()

            }
        }
    }


    /**
     * Fetches a new pair of card cells and a checkId, then starts a two-minute expiry. When it
     * ends, the confirm button is disabled and this method calls itself to fetch a fresh pair.
     */
    fun otpCardCodeBehavior() {

        App.networkComponent.transfersPresenter().getOTPCodes({ otpCodeResponse ->
            checkId = otpCodeResponse.checkId
            cell_1.text =
                getString(R.string.starbusiness_input_numbers_from_cell_format_1, otpCodeResponse.cell1)
            cell_2.text =
                getString(R.string.starbusiness_input_numbers_from_cell_format_2, otpCodeResponse.cell2)

            findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = true

            // 120000 ms is two minutes, and the progress bar counts down in milliseconds.
            otp_timer_progress.max = 120000
            otp_timer_progress.progress = otp_timer_progress.max
            otp_timer_counter.text = timeFormat.format(Date(otp_timer_progress.progress.toLong()))

            // Cancelling first prevents two timers from decrementing the same progress bar after a
            // refetch.
            timer?.cancel()

            timer = Timer()
            // Delay 0 makes the first tick run at once, so the display drops from 02:00 to 01:59
            // almost immediately and reaches 0 after 120 ticks.
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on a background thread, so view updates are posted to the UI
                    // thread.
                    runOnUiThread {
                        otp_timer_progress.progress -= 1000
                        otp_timer_counter.text =
                            timeFormat.format(Date(otp_timer_progress.progress.toLong()))
                        // Exact equality works because the progress starts at a multiple of 1000
                        // and drops by 1000 per tick.
                        if (otp_timer_progress.progress == 0) {
                            timer?.cancel()
                            findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = false

                            otpCardCodeBehavior()

                        }
                    }
                }
            }, 0, 1000)
        }, {
            checkInternetConnection(it)
        })


    }


    private fun confirmWithBy(statementId: Int) {
        // Builds confirmValue from the active container. An empty required field stops the click,
        // since isFieldEmpty's true result returns early.
        findViewById<Button>(R.id.btn_confirm_transfer).setOnClickListener {
            when (menuResponse.confirmType) {
                "OTPTOKEN" -> {
                    val otpTokenValue = findViewById<EditText>(R.id.otp_code_from_token)
                    if (otpTokenValue.isFieldEmpty(R.string.starbusiness_field_is_empty)) return@setOnClickListener
                    confirmValue = otpTokenValue.text.toString()
                }
                "TOUCHID" -> {
                }
                "OTPCARD" -> {
                    val codeFromCell1 = findViewById<EditText>(R.id.code_from_cell_1)
                    if (codeFromCell1.isFieldEmpty(R.string.starbusiness_field_is_empty)) return@setOnClickListener
                    val codeFromCell2 = findViewById<EditText>(R.id.code_from_cell_2)
                    if (codeFromCell2.isFieldEmpty(R.string.starbusiness_field_is_empty)) return@setOnClickListener
                    // For example, checkId "abc" with codes 12 and 34 gives "abc:12:34".
                    confirmValue =
                        "${checkId}:${codeFromCell1.text}:${codeFromCell2.text}"
                }
                else -> {
                    val smsConfirm = findViewById<EditText>(R.id.sms_code)
                    if (smsConfirm.isFieldEmpty(R.string.starbusiness_field_is_empty)) return@setOnClickListener
                    confirmValue = smsConfirm.text.toString()

                }
            }
            // Stops the SMS or card countdown so it cannot fire while the request is pending.
            timer?.cancel()
            makeConfirm(statementId)
        }
        btn_close.setOnClickListener {

            onBackPressed()
        }


    }

    private fun makeConfirm(statementId: Int) {
        val progressDialog = ProgressDialog.show(
            this, "",
            getString(R.string.starbusiness_confirming)
        )

        val bundle = Bundle().apply {
            putString("phonenumber", menuResponse.phone)
        }

        val converter = FacebookAnalytics.TypeConverter()
        // Read from the intent, which the companion builder never fills, so analytics runs only
        // for callers that add this extra themselves.
        val depositTypeCode = intent.getStringExtra(KEY_DEPOSIT_TYPE_CODE)
        App.networkComponent.statementsPresenter().confirmStatement(
            statementId,
            confirmValue,
            {
                progressDialog.dismiss()

                if (depositTypeCode != null)
                    FacebookAnalytics.sendCustomLogEvent(
                        this,
                        converter.convertDepositTypeToSuccessEvent(depositTypeCode), bundle
                    )

                // On success the state text changes to "sent for consideration" before the shared
                // success layout is shown.
                findViewById<TextView>(R.id.state).setText(R.string.starbusiness_sent_application_for_consideration)
                transfer_sent_success_layout.visibility = View.VISIBLE
            },
            {
                progressDialog.dismiss()

                if (depositTypeCode != null)
                    FacebookAnalytics.sendCustomLogEvent(
                        this,
                        converter.convertDepositTypeToErrorEvent(depositTypeCode), bundle
                    )
                // The countdown was stopped for this request, so resend is enabled again.
                if (menuResponse.confirmType == "OTPSMS") {
                    // Re-enabled at once and colored as active, so the user can request a new code
                    // after a failed confirm.
                    send_code_again_layout.isEnabled = true
                    send_code_again.setTextColor(ContextCompat.getColor(this, R.color.dark_mint))
                }

                checkInternetConnection(it)
            })
    }

    /**
     * textId selects the success message, which is either approve or cancel-approve. The request
     * is the same approveStatement call for both.
     */
    private fun makeApproveStatement(statementId: Int, textId: Int) {
        showLoader()
        App.networkComponent.statementsPresenter().approveStatement(statementId, {
            hideLoader()
            findViewById<TextView>(R.id.state).setText(textId)
            transfer_sent_success_layout.visibility = View.VISIBLE
        }, {
            hideLoader()
            // Hides the success layout on failure in case an earlier attempt had shown it.
            findViewById<ConstraintLayout>(R.id.transfer_sent_success_layout).visibility = View.GONE
            checkInternetConnection(it)
        })
    }

    private fun sendSmsWithPermissionResultMethod() {

        // Forces the type to OTPSMS. Later checks such as the failure branch of makeConfirm then
        // treat this flow as SMS even when the server sent another type.
        menuResponse.confirmType = "OTPSMS"
        // Confirm stays disabled until smsCodeBehavior receives a successful send.
        findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = false

        sms_hint.text =
            getString(R.string.starbusiness_sms_confirm_desc_format_1, menuResponse.phone)

        smsCodeBehavior()
        // Each resend disables confirm again until the new code is sent.
        send_code_again_layout.setOnClickListener {
            findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = false
            smsCodeBehavior()
        }
    }

    private fun smsCodeBehavior() {
        // Disabled before the request so repeated taps cannot send several codes. It is re-enabled
        // on failure or when the countdown ends.
        send_code_again_layout.isEnabled = false

        App.networkComponent.transfersPresenter().sendSMSCode(null, null, {

            send_code_again.setTextColor(ContextCompat.getColor(this, R.color.cool_gray3))
            findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = true
            sms_hint.text =
                getString(R.string.starbusiness_sms_confirm_desc_format_1, menuResponse.phone)

            // A 60-second resend wait. The local var is captured by the task, and delay 0 makes it
            // show 00:59 on the first tick.
            var time = 60000
            sms_timer_counter.text = timeFormat.format(Date(time.toLong()))

            timer?.cancel()

            timer = Timer()
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        time -= 1000
                        sms_timer_counter.text =
                            timeFormat.format(Date(time.toLong()))
                        // After 60 ticks the resend option is enabled again and colored as active.
                        if (time == 0) {
                            timer?.cancel()
                            send_code_again_layout.isEnabled = true

                            send_code_again.setTextColor(
                                ContextCompat.getColor(
                                    this@MyStatementActivity, R.color.dark_mint
                                )
                            )
                        }
                    }
                }
            }, 0, 1000)
        }, {
            // On failure resend is allowed immediately, while confirm stays disabled from before.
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
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.mi_share -> {
                getShareTransfer()
            }
        }

        // The superclass still sees the item after home or share is handled here.
        return super.onOptionsItemSelected(item)
    }

    private fun getShareTransfer() {
        showLoader()
        val data = HashMap<String, String>(2)
        // The ids value is a bracketed list holding this one id, such as "[42]" for id 42.
        data["ids"] = "[$statementId]"
        data["format"] = "PDF"

        App.networkComponent.statementsPresenter().getStatementOrderPDF(data,
            getExternalFilesDir(null)?.absolutePath ?: "", {
                hideLoader()
                showMessage(this, null,
                    getString(R.string.starbusiness_pdf_download_success),
                    getString(R.string.starbusiness_cancel),
                    null, { dialog, _ ->
                        dialog.dismiss()
                    }, { dialog, _ ->
                        val share = Intent(Intent.ACTION_SEND)
                        share.type = "application/pdf"
                        // The authority string must match a FileProvider declared in the manifest,
                        // or getUriForFile throws.
                        val contentUri = FileProvider.getUriForFile(
                            this@MyStatementActivity,
                            "bcc.sapphire.fileprovider",
                            it
                        )
                        share.putExtra(Intent.EXTRA_STREAM, contentUri)
                        // Lets the receiving app read the content URI without its own storage
                        // permission.
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivityForResult(Intent.createChooser(share, "Share File"), 0);
                        dialog.dismiss()
                    })
            },
            {
                hideLoader()
                checkInternetConnection(it)
            })
    }

    /**
     * The server message is shown only when a network is available. Otherwise a generic connection
     * error replaces it, since the message is then likely a transport failure.
     */
    private fun checkInternetConnection(message: String) {

        if (checkNetwork(this))
            showMessage(this, getString(R.string.starbusiness_error), message)
        else
            showMessage(
                this,
                getString(R.string.starbusiness_connection_error),
                getString(R.string.starbusiness_connection_aborted)
            )
    }

    override fun onResume() {
        super.onResume()
        // A new FingerprintMng is created on each resume. Construction errors are printed and
        // leave the field unchanged.
        if (App.prefs!!.isFingerprintConfigured && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                fingerprintMng = FingerprintMng(this, this)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            if (fingerprintDialog != null && fingerprintDialog!!.isShowing) {
                // Fingerprint listening is resumed only while the dialog is still showing,
                // matching the cancel in onPause.
                fingerprintMng?.makeInit()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) fingerprintMng?.cancel()
    }

    override fun onDestroy() {
        // Stops pending ticks so they do not post updates to views of a destroyed activity.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun onFingerMatchFail(desc: String) {
        Toast.makeText(this, getString(R.string.starbusiness_fingerprint_failed), Toast.LENGTH_SHORT).show()
        // For TOUCHID the confirm button stays hidden after a failed match, so confirmation needs
        // a later successful match.
        if (menuResponse.confirmType == "TOUCHID") findViewById<Button>(R.id.btn_confirm_transfer).visibility = View.GONE
    }

    override fun onFingerMatchSuccess() {
        if (fingerprintDialog != null && fingerprintDialog!!.isShowing) {
            fingerprintDialog!!.dismiss()
        }
        if (menuResponse.confirmType == "TOUCHID") findViewById<Button>(R.id.btn_confirm_transfer).visibility = View.VISIBLE
        // Uses the value that getTouchID stored, so getTouchID must have completed before the
        // match for a usable confirmValue.
        confirmValue = App.prefs?.httpOtpValue.toString()

    }
    private fun getTouchID(clientSecret: String) {
        showLoader()
        App.networkComponent.settingsPresenter().getTouchIdRequest({
            hideLoader()
            // The stored value is the check id, a colon and getHash of the secret concatenated
            // with extended_info.
            App.prefs?.httpOtpValue =
                it.check_id.toString() + ":" + getHash(clientSecret + it.extended_info)
        }, {
            hideLoader()
            checkInternetConnection(it)
        })
    }
    private fun showFingerprintDialog() {
        if (FingerprintDialog.isAvailable(this)) {
            FingerprintDialog().show(supportFragmentManager, null)
            // Registered with this activity as lifecycle owner under the request key. A false
            // result leaves the confirm button hidden.
            supportFragmentManager.setFragmentResultListener(
                "fingerprintAuthenticationRequest",
                this
            ) { _, bundle ->
                if (bundle.getBoolean("fingerprintAuthenticationResult")) {
                    findViewById<Button>(R.id.btn_confirm_transfer).visibility = View.VISIBLE
                    confirmValue = App.prefs?.httpOtpValue.toString()

                }
            }
        }
    }
    companion object {
        /**
         * Read with a default of 0, which disables loading.
         */
        const val KEY_STATEMENT_ID = "id"
        const val KEY_DEPOSIT_TYPE_CODE = "deposit_type"

        /**
         * This builder adds neither KEY_DEPOSIT_TYPE_CODE nor "user_access". Without them
         * getStringExtra returns null, so no analytics event is sent and the button label follows
         * menuResponse.user_access.
         */
        fun intent(context: Context, menuResponse: MenuResponse, statementId: Int): Intent {
            val intent = Intent(context, MyStatementActivity::class.java)
            intent.putExtra("menuResponse", menuResponse)
            intent.putExtra(KEY_STATEMENT_ID, statementId)
            return intent
        }
    }
}
