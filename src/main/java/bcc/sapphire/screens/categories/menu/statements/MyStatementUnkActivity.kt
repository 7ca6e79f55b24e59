/*
 * Shows one UNK statement, its attached files and the same approve-or-confirm flow as the account
 * statement screen. onBaseInit reads the MenuResponse and id extras, may request a fingerprint
 * check value and binds the files list. For a valid id it starts the file-list and statement
 * requests side by side. Once loaded, the statement fills the views, and checkUserAccess picks the
 * action from stage_code, approvalType and user_access. getApproveTransfer adds the input layout
 * for confirmType, and confirmWithBy then builds confirmValue and calls makeConfirm. One shared
 * Timer drives the OTP-card and SMS countdowns, and every restart cancels the previous one.
 */
package bcc.sapphire.screens.categories.menu.statements

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.introduction.news.FxControls
import bcc.sapphire.network.response.LoadFiles
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.screens.base.BaseActivity
import bcc.sapphire.screens.categories.menu.statements.adapter.UNKLoadShareFilesAdapter
import bcc.sapphire.screens.common.FingerprintListener
import bcc.sapphire.screens.common.FingerprintMng
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.getHash
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.showMessage
import bcc.sapphire.utils.writeResponseBodyToDisk
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

//выписка по UNK

private const val DEFAULT_STATEMENT_ID = -1

class MyStatementUnkActivity : BaseActivity(), FingerprintListener {

    private var confirmBoolean = false

    /**
     * Created in showFingerprintDialog; onResume and onFingerMatchSuccess check whether it is
     * showing.
     */
    private var fingerprintDialog: Dialog? = null
    /**
     * Created in onResume when fingerprint is configured on API 23+, and cancelled in onPause.
     */
    private var fingerprintMng: FingerprintMng? = null

    /**
     * Stays 0 until a statement with a non-null id loads. The confirm and PDF requests use this
     * value.
     */
    private var statementId = 0

    private var statement: FxControls? = null

    /**
     * Shared by the OTP-card and SMS countdowns, and cancelled before confirming and in onDestroy.
     */
    internal var timer: Timer? = null

    /**
     * Statement id in bracketed form, e.g. id 15 gives "[15]". Only the approve request sends it.
     */
    private var textIdList: String = "0"

    internal var menuResponse = MenuResponse()
    /**
     * Check id from the latest getOTPCodes result, used as the first part of an OTP-card
     * confirmValue.
     */
    internal var checkId = ""

    /**
     * Renders millisecond counts as mm:ss. UTC stops any local offset from being added, so 60000
     * becomes "01:00".
     */
    internal val timeFormat = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Set by confirmWithBy or onFingerMatchSuccess, read by makeConfirm.
     */
    private var confirmValue = ""

    /**
     * Starts from the stored prefs value when the activity object is constructed. getTouchID
     * replaces it and writes the new value back to prefs.
     */
    private var httpValueTouch = App.prefs?.httpOtpValue.toString()

    override fun getLayoutId() = R.layout.activity_my_statement_unk

    override fun onBaseInit() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.request_for_deposit)

        intent.getParcelableExtra<MenuResponse>("menuResponse")?.let {
            menuResponse = it
        }
        val id = intent.getIntExtra("id", -1)

        // Requests a fingerprint check value only when the stored key's text is non-blank.
        if (App.prefs?.secretKey.toString().isNotEmpty()) {
            if (!App.prefs?.secretKey.toString().isNullOrBlank()) {
                App.prefs?.secretKey.toString().let {
                    getTouchID(it)
                }
            }
        }

        // The adapter property is initialised when the activity object is constructed, before
        // onBaseInit runs, so it already exists here even though it is declared further down.
        findViewById<RecyclerView>(R.id.recycler_load_files_unk).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_load_files_unk).adapter = unkLoadFilesAdapter

        // The file list and the statement load independently. Only the statement request shows the
        // loader.
        if (id != -1) {
            getLoadFilesResponseUnk(id)
            getUnkStatement(id)
        }
    }

    private fun getUnkStatement(id: Int) {
        showLoader()
        App.networkComponent.statementsPresenter().getUnkAccountStatement(id, { fxControl ->
            hideLoader()

            // A stage equal to this literal shows the reason in a modal dialog. The "ERROR"
            // stage_code separately fills the inline reason rows in setStatementData.
            if (fxControl.stage == "Ошибка") {
                showDialog(fxControl.reason.toString())
            }

            // A null id keeps textIdList at "0" and statementId at 0.
            fxControl.id?.let {
                this.textIdList = "[$it]"
                statementId = it
            }
            statement = fxControl
            setStatementData()
            // Runs only after the statement is stored, because every branch switches on its
            // stage_code.
            checkUserAccess()

        }, { message ->
            hideLoader()
            checkInternetConnection(message)
        })
    }

    /**
     * Not cancelable from outside. Only the close button dismisses it, and the transparent window
     * background lets the layout's own shape show.
     */
    private fun showDialog(reason: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_error_not_accepted)

        dialog.findViewById<TextView>(R.id.error_reason_text_dialog).text = reason

        dialog.findViewById<ImageButton>(R.id.cancel_error_btn).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }

    private fun getTouchID(client_secret: String) {
        val dialog = ProgressDialog.show(this, "", getString(R.string.starbusiness_fingerprint_check))

        App.networkComponent.settingsPresenter().getTouchIdRequest({ response ->
            dialog.dismiss()

            // Stores "check_id:hash", where the hash is taken over the key followed by
            // extended_info. onFingerMatchSuccess later reads this value back from prefs.
            httpValueTouch = response.check_id.toString() + ":" + getHash("$client_secret${response.extended_info}")
            App.prefs?.httpOtpValue = httpValueTouch

        }, { info ->
            dialog.dismiss()
            checkInternetConnection(info)
        })
    }

    /**
     * Clicks download only when the adapter reports the item has an id.
     */
    private var unkLoadFilesAdapter = UNKLoadShareFilesAdapter(object : UNKLoadShareFilesAdapter.OnItemClickListener {
        override fun onClickFile(file: LoadFiles, hasId: Boolean) {
            if (hasId) {
                downloadFile(file)
            }
        }
    })

    private fun downloadFile(downloadedFile: LoadFiles) {
        val dialog = ProgressDialog.show(this, getString(R.string.starbusiness_loading), getString(R.string.starbusiness_loading_file))

        // Falls back to an empty path when external storage is unavailable.
        val target = getExternalFilesDir(null)?.absolutePath ?: ""

        App.networkComponent.accountReservationPresenter().downloadUNKFile(downloadedFile.id!!.toInt(), target, { response ->
            dialog.dismiss()

            // Writes the response body to a .pdf under target and then offers to open it.
            val file = response.body()!!.writeResponseBodyToDisk(target, "pdf")!!
            savePdfFile(file, "application/pdf")
        }, { error ->
            dialog.dismiss()
            checkInternetConnection(error)
        })
    }

    /**
     * Asks before opening. The yes button opens the file in a viewer chooser. The catch turns a
     * missing viewer or a FileProvider failure into a toast.
     */
    private fun savePdfFile(file: File, mimeType: String) {
        showMessage(this@MyStatementUnkActivity,
                null,
                getString(R.string.starbusiness_open_file),
                getString(R.string.starbusiness_no),
                getString(R.string.starbusiness_yes),
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                },
                DialogInterface.OnClickListener { dialog, which ->
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        val fileUri = FileProvider.getUriForFile(this@MyStatementUnkActivity, "bcc.sapphire.fileprovider", file)

                        intent.setDataAndType(fileUri, mimeType)
                        val flags =
                                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                        // Grants the viewer read access to the content URI and
                                        // keeps the viewer out of the back stack.
                                        Intent.FLAG_ACTIVITY_NO_HISTORY
                        intent.addFlags(flags)
                        startActivity(Intent.createChooser(intent, getString(R.string.starbusiness_open_with)))
                    } catch (ex: Exception) {
                        Toast.makeText(this@MyStatementUnkActivity, R.string.starbusiness_error_open_file, Toast.LENGTH_SHORT).show()
                    }
                })
    }

    /**
     * Sends the result list straight to the adapter. A failure shows the error, and the list keeps
     * its previous items.
     */
    private fun getLoadFilesResponseUnk(id: Int) {
        App.networkComponent.settingsPresenter().getLoadFilesResponseUNK(id, { response ->
            unkLoadFilesAdapter.setItems(response.load_files)
        }, { message ->
            checkInternetConnection(message)
        })
    }

    private fun setStatementData() {
        // "ERROR" shows the inline reason rows. Other stages leave them as the layout defines
        // them.
        var isError = statement?.stage_code == "ERROR"
        if (isError) {
            findViewById<TextView>(R.id.error_reason_text).text = statement?.reason
            findViewById<TextView>(R.id.error_reason).visibility = View.VISIBLE
            findViewById<TextView>(R.id.error_reason_text).visibility = View.VISIBLE
        }
        // Each row below is hidden when its source text is empty, so the screen shows only the
        // fields this statement has.
        findViewById<TextView>(R.id.doc_number).text = statement?.id.toString()
        if (statement?.id.toString().isEmpty()) {
            findViewById<LinearLayout>(R.id.doc_number_lv).visibility = View.GONE
        }

        if (getString(R.string.starbusiness_account_number).isEmpty()) {
            findViewById<LinearLayout>(R.id.doc_date_layout).visibility = View.GONE
        }

        if (statement?.valuedate.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.value_date_lv).visibility = View.GONE
        }

        if (statement?.chief.toString().isEmpty()) {
            findViewById<LinearLayout>(R.id.director_lv).visibility = View.GONE
        }

        if (statement?.sender.toString().isEmpty()) {
            findViewById<LinearLayout>(R.id.chief_accountant_lv).visibility = View.GONE
        }

        findViewById<TextView>(R.id.doc_data_name_account).text = resources.getString(R.string.starbusiness_account_number)
        findViewById<TextView>(R.id.value_date).text = statement?.valuedate
        findViewById<TextView>(R.id.director).text = statement?.chief.toString()
        // The chief accountant row shows the statement's sender field.
        findViewById<TextView>(R.id.chief_accountant).text = statement?.sender.toString()
    }

    private fun checkUserAccess() {

        // CLIENT_HALF_APPROVED offers approve-labelled-as-cancel to "firstsignature" users.
        // CLIENT_ENTERED confirms when approvalType is 0; otherwise it offers approval to
        // "firstsignature" users. CLIENT_APPROVED always confirms. Any other stage only wires the
        // close button.
        when (statement?.stage_code) {
            "CLIENT_HALF_APPROVED" -> {
                findViewById<Button>(R.id.btn_continue).visibility = View.VISIBLE
                confirmBoolean = false
                // The label change reads user_access from the intent or, as the CLIENT_ENTERED
                // branch does, from menuResponse.
                if (intent.getStringExtra("user_access") == "firstsignature" || menuResponse?.user_access == "firstsignature") {
                    findViewById<Button>(R.id.btn_continue).text = getString(R.string.starbusiness_cancel_approve)
                }

                findViewById<Button>(R.id.btn_continue).setOnClickListener {
                    makeApproveStatement(R.string.starbusiness_statement_approve_canceled)
                }
            }
            "CLIENT_ENTERED" -> {
                if (menuResponse?.approvalType == 0) {
                    getApproveTransfer()
                    confirmBoolean = true
                    confirmWithBy()
                } else if (menuResponse?.user_access == "firstsignature") {
                    findViewById<Button>(R.id.btn_continue).visibility = View.VISIBLE
                    findViewById<Button>(R.id.btn_continue).setOnClickListener {
                        confirmBoolean = false
                        makeApproveStatement(R.string.starbusiness_statement_approved)
                    }
                }
            }
            "CLIENT_APPROVED" -> {
                getApproveTransfer()
                confirmBoolean = true
                confirmWithBy()
            }
        }

        findViewById<Button>(R.id.btn_close).setOnClickListener {
            this@MyStatementUnkActivity.onBackPressed()
        }
    }

    /**
     * Adds the SMS layout first, because sms_hint and the resend views only exist once it is
     * added.
     */
    private fun sendSMSConfirm() {
        findViewById<LinearLayout>(R.id.confirm_layout).addResourceViewAndSetConfirmText(R.layout.container_sms_confirm)
        findViewById<TextView>(R.id.sms_hint).text = getString(R.string.starbusiness_sms_confirm_desc_format_1, menuResponse.phone)
        sendSmsWithPermissionResultMethod()
    }

    private fun makeConfirm() {
        val dialog = ProgressDialog.show(this, "", getString(R.string.starbusiness_confirming))

        // On failure, resend is re-enabled for SMS, since the countdown that would re-enable it
        // was cancelled in confirmWithBy.
        App.networkComponent.statementsPresenter().confirmUNKAccountStatement(statementId, confirmValue, {
            dialog.dismiss()
            findViewById<TextView>(R.id.state).setText(R.string.starbusiness_sent_application_for_consideration)
            findViewById<ConstraintLayout>(R.id.transfer_sent_success_layout).visibility = View.VISIBLE
        }, { message ->
            dialog.dismiss()
            if (menuResponse?.confirmType == "OTPSMS") {
                findViewById<LinearLayout>(R.id.send_code_again_layout).isEnabled = true
                findViewById<TextView>(R.id.send_code_again).setTextColor(ContextCompat.getColor(this@MyStatementUnkActivity, R.color.dark_mint))
            }
            checkInternetConnection(message)
        })
    }

    private fun getApproveTransfer() {
        // OTPCARD fetches codes with the button disabled. TOUCHID opens the fingerprint dialog on
        // API 23+ and adds nothing below it. OTPTOKEN only adds its input. Any other value falls
        // back to SMS.
        when (menuResponse?.confirmType) {

            "OTPCARD" -> {
                findViewById<LinearLayout>(R.id.confirm_layout).addResourceViewAndSetConfirmText(R.layout.container_otp_code)
                findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = false
                otpCardCodeBehavior()
            }

            "TOUCHID" -> {
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    findViewById<LinearLayout>(R.id.confirm_layout).addResourceViewAndSetConfirmText(R.layout.layout_touchid)
                    // Does nothing unless onResume has already created the manager.
                    fingerprintMng?.makeInit()
                    showFingerprintDialog()
                }
            }

            "OTPTOKEN" -> {
                findViewById<LinearLayout>(R.id.confirm_layout).addResourceViewAndSetConfirmText(R.layout.container_otp_token)
            }

            else -> {
                sendSMSConfirm()
            }
        }
    }


    /**
     * Fetches two cell numbers and runs a 120-second countdown. The first tick fires at once, so
     * the display goes from "02:00" to "01:59" immediately. After 120 ticks the progress is
     * exactly 0: the button is disabled and new codes are requested, which starts the cycle again.
     * A failed request only shows the error.
     */
    internal fun otpCardCodeBehavior() {
        App.networkComponent.transfersPresenter().getOTPCodes({ result ->

            checkId = result.checkId
            findViewById<TextView>(R.id.cell_1).text = getString(R.string.starbusiness_input_numbers_from_cell_format_1, result.cell1)
            findViewById<TextView>(R.id.cell_2).text = getString(R.string.starbusiness_input_numbers_from_cell_format_2, result.cell2)

            findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = true

            findViewById<ProgressBar>(R.id.otp_timer_progress).max = 120000
            findViewById<ProgressBar>(R.id.otp_timer_progress).progress = findViewById<ProgressBar>(R.id.otp_timer_progress).max

            findViewById<TextView>(R.id.otp_timer_counter).text = timeFormat.format(Date(findViewById<ProgressBar>(R.id.otp_timer_progress).progress.toLong()))

            timer?.cancel()
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    // The TimerTask runs off the main thread, so every view change goes through
                    // runOnUiThread.
                    runOnUiThread {
                        findViewById<ProgressBar>(R.id.otp_timer_progress).progress -= 1000
                        findViewById<TextView>(R.id.otp_timer_counter).text = timeFormat.format(Date(findViewById<ProgressBar>(R.id.otp_timer_progress).progress.toLong()))

                        if (findViewById<ProgressBar>(R.id.otp_timer_progress).progress == 0) {
                            timer?.cancel()
                            findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = false
                            otpCardCodeBehavior()
                        }
                    }
                }
            }, 0, 1000)
        }, { message ->
            checkInternetConnection(message)
        })
    }


    private fun confirmWithBy() {
        // Each tap rebuilds confirmValue for the current type and stops at the first empty field.
        // An OTP-card value has the form checkId:code1:code2, e.g. "9:05:71".
        findViewById<Button>(R.id.btn_confirm_transfer).setOnClickListener {
            when (menuResponse?.confirmType) {
                "OTPTOKEN" -> {
                    if (isFieldEmpty(findViewById(R.id.otp_code_from_token), R.string.starbusiness_field_is_empty)) {
                        return@setOnClickListener
                    }
                    confirmValue = findViewById<EditText>(R.id.otp_code_from_token).text.toString()
                }

                "OTPCARD" -> {
                    if (isFieldEmpty(findViewById(R.id.code_from_cell_1), R.string.starbusiness_field_is_empty)) {
                        return@setOnClickListener
                    }
                    if (isFieldEmpty(findViewById(R.id.code_from_cell_2), R.string.starbusiness_field_is_empty)) {
                        return@setOnClickListener
                    }

                    confirmValue = checkId + ":" + findViewById<EditText>(R.id.code_from_cell_1).text.toString() +
                            ":" + findViewById<EditText>(R.id.code_from_cell_2).text
                }

                "TOUCHID" -> {
                    // confirmValue is set in onFingerMatchSuccess
                }

                else -> {
                    if (isFieldEmpty(findViewById(R.id.sms_code), R.string.starbusiness_field_is_empty)) {
                        return@setOnClickListener
                    }
                    confirmValue = findViewById<EditText>(R.id.sms_code).text.toString()
                }
            }

            // Stopping the countdown first keeps an OTP-card expiry from disabling the button or
            // fetching new codes during the request.
            timer?.cancel()
            makeConfirm()
        }

        findViewById<Button>(R.id.btn_close).setOnClickListener {
            this@MyStatementUnkActivity.onBackPressed()
        }
    }


    private fun makeApproveStatement(textId: Int) {
        showLoader()

        // The same approve request serves approve and cancel-approve; only the result text in
        // textId changes.
        App.networkComponent.statementsPresenter().approveUNKStatement(textIdList, {
            hideLoader()
            findViewById<TextView>(R.id.state).setText(textId)
            findViewById<ConstraintLayout>(R.id.transfer_sent_success_layout).visibility = View.VISIBLE
        }, { message ->
            hideLoader()
            findViewById<ConstraintLayout>(R.id.transfer_sent_success_layout).visibility = View.GONE
            checkInternetConnection(message)
        })
    }

    private fun sendSmsWithPermissionResultMethod() {
        // Overwrites confirmType, so later SMS-specific checks also match any type that fell back
        // to SMS.
        menuResponse?.confirmType = "OTPSMS"
        findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = false

        findViewById<TextView>(R.id.sms_hint).text = getString(R.string.starbusiness_sms_confirm_desc_format_1, menuResponse.phone)

        smsCodeBehavior()
        findViewById<LinearLayout>(R.id.send_code_again_layout).setOnClickListener {
            findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = false
            smsCodeBehavior()
        }
    }

    /**
     * Resend stays disabled until the request fails or the 60-second countdown ("01:00" to
     * "00:00") finishes.
     */
    private fun smsCodeBehavior() {
        findViewById<LinearLayout>(R.id.send_code_again_layout).isEnabled = false
        App.networkComponent.transfersPresenter().sendSMSCode(onResult = {
            findViewById<TextView>(R.id.send_code_again).setTextColor(ContextCompat.getColor(this, R.color.cool_gray3))
            findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = true
            findViewById<TextView>(R.id.sms_hint).text = getString(R.string.starbusiness_sms_confirm_desc_format_1, menuResponse.phone)

            var time = 60000
            findViewById<TextView>(R.id.sms_timer_counter).text = timeFormat.format(Date(time.toLong()))

            timer?.cancel()
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        // time belongs to this request's callback, so a resend starts again from
                        // 60000.
                        time -= 1000
                        findViewById<TextView>(R.id.sms_timer_counter).text = timeFormat.format(Date(time.toLong()))
                        if (time == 0) {
                            timer?.cancel()
                            findViewById<LinearLayout>(R.id.send_code_again_layout).isEnabled = true
                            findViewById<TextView>(R.id.send_code_again).setTextColor(ContextCompat.getColor(this@MyStatementUnkActivity, R.color.dark_mint))
                        }
                    }
                }
            }, 0, 1000)

        }, onError = { message ->
            findViewById<LinearLayout>(R.id.send_code_again_layout).isEnabled = true
            checkInternetConnection(message)
        })
    }

    companion object {
        /**
         * Builds the intent with the keys onBaseInit reads.
         */
        fun intent(context: Context, menuResponse: MenuResponse, id: Int): Intent {
            return Intent(context, MyStatementUnkActivity::class.java).apply {
                putExtra("menuResponse", menuResponse)
                putExtra("id", id)
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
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
        // home also reaches super after onBackPressed.
        return super.onOptionsItemSelected(item)
    }

    private fun getShareTransfer() {
        showLoader()

        val target = getExternalFilesDir(null)?.absolutePath ?: ""

        // Saves the PDF under the app's external files directory and then offers to share it.
        App.networkComponent.statementsPresenter().getStatementAccountOrderPDF(statementId, target, { response ->
            hideLoader()

            val msg = getString(R.string.starbusiness_pdf_download_success)
            showMessage(this, null, msg,
                    getString(R.string.starbusiness_cancel), null,
                    DialogInterface.OnClickListener { dialog, id ->
                        dialog.dismiss()
                    },
                    DialogInterface.OnClickListener { dialog, id ->
                        val share = Intent(Intent.ACTION_SEND)
                        share.type = "application/pdf"

                        // The authority must match a FileProvider declared in the manifest for
                        // getUriForFile to return a URI.
                        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this@MyStatementUnkActivity,
                                "bcc.sapphire.fileprovider", response))

                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivityForResult(Intent.createChooser(share, "Share File"), 0)
                        dialog.dismiss()
                    })
        }, { message ->
            hideLoader()
            checkInternetConnection(message)
        })
    }

    /**
     * With a network, the server message is shown as is. Without one, a generic connection message
     * is shown instead.
     */
    private fun checkInternetConnection(message: String) {
        if (checkNetwork(context = this))
            showMessage(this@MyStatementUnkActivity, getString(R.string.starbusiness_error), message)
        else
            showMessage(this@MyStatementUnkActivity, getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
    }


    override fun onResume() {
        super.onResume()
        // Fingerprint work is skipped unless prefs mark it configured and the API level is at
        // least 23. A failure to build the manager is only logged.
        if (App.prefs!!.isFingerprintConfigured && Build.VERSION.SDK_INT >= 23) {
            try {
                fingerprintMng = FingerprintMng(this, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Restarts listening if the dialog stayed open across a pause, since onPause cancelled
            // the manager.
            fingerprintDialog?.let {
                if (it.isShowing) {
                    fingerprintMng?.makeInit()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT >= 23) {
            fingerprintMng?.cancel()
        }
    }

    override fun onDestroy() {
        // Stops the countdown so its task stops touching views after destroy.
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * On a failed match, TOUCHID confirmation hides the confirm button so no empty value can be
     * sent.
     */
    override fun onFingerMatchFail(desc: String) {
        Toast.makeText(this, getString(R.string.starbusiness_fingerprint_failed), Toast.LENGTH_SHORT).show()

        if (menuResponse?.confirmType == "TOUCHID")
            findViewById<Button>(R.id.btn_confirm_transfer).visibility = View.GONE
    }

    override fun onFingerMatchSuccess() {
        fingerprintDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        if (menuResponse?.confirmType == "TOUCHID")
            findViewById<Button>(R.id.btn_confirm_transfer).visibility = View.VISIBLE

        // Takes the value getTouchID wrote to prefs. Tapping confirm before a match would send an
        // empty confirmValue.
        confirmValue = App.prefs?.httpOtpValue.toString()
    }

    /**
     * Builds a new dialog on each call and stores it in fingerprintDialog. The PIN button only
     * closes it, while cancel also hides the confirm button for TOUCHID.
     */
    private fun showFingerprintDialog() {
        fingerprintDialog = Dialog(this, R.style.dialog2)
        fingerprintDialog?.setContentView(R.layout.login_fingerprint_layout)
        fingerprintDialog?.window?.let {
            val wlp = fingerprintDialog?.window?.attributes
            wlp?.windowAnimations = R.style.dialog_anim
        }

        fingerprintDialog?.findViewById<TextView>(R.id.title)?.visibility = View.GONE

        fingerprintDialog?.findViewById<Button>(R.id.btn_input_pin)?.setOnClickListener {
            fingerprintDialog?.dismiss()
        }
        fingerprintDialog?.findViewById<Button>(R.id.btn_cancel)?.setOnClickListener {
            fingerprintDialog?.dismiss()
            if (menuResponse?.confirmType == "TOUCHID")
                findViewById<Button>(R.id.btn_confirm_transfer).visibility = View.GONE
        }

        fingerprintDialog?.show()
    }
}
