/*
 * Shows one collection statement, loaded by the id passed in the launching intent. Depending on
 * the statement's stage code and the MenuResponse settings, it offers approval, confirmation by
 * OTP card, OTP token, SMS or fingerprint, or sharing the document. onCreate requests touch-ID
 * data and the statement. showStatement fills the fields, and checkUserAccess picks the actions.
 * Confirmation layouts are inflated into layoutConfirm. Their confirm-button click builds a value
 * for makeConfirm, and onConfirmed or onApproved then switches to the success layout. One Timer
 * field serves both the OTP and SMS countdowns, and each new countdown cancels the previous one.
 * Every error passes through checkInternetConnection, which clears both loaders.
 */
package bcc.sapphire.screens.categories.menu.statements.collection

import android.annotation.SuppressLint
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
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.not_grouped.CollectionStatement
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.network.response.OTPCodeResponse
import bcc.sapphire.network.response.TouchIDRequestResponse
import bcc.sapphire.screens.common.FingerprintListener
import bcc.sapphire.screens.common.FingerprintMng
import bcc.sapphire.utils.LoaderDialog
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.getHash
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.showMessage
import bcc.sapphire.utils.showToast
import com.hannesdorfmann.mosby.mvp.MvpActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

private const val INVALID_OTP = "OTP_VALUE_IS_NOT_VALID"

class MyStatementCollectionActivity : MvpActivity<MyStatementCollectionView, MyStatementCollectionPresenter>(),
        FingerprintListener, MyStatementCollectionView {

    /**
     * A missing extra yields 0, and onCreate then does not load a statement.
     */
    private val statementId by lazy { intent.getIntExtra(STATEMENT_ID, 0) }
    /**
     * The key must match the one written by intent(). Many later branches read confirmType,
     * approvalType, user_access and phone from this object.
     */
    private val menuResponse by lazy { intent.getParcelableExtra<MenuResponse>("menuResponse") }
    private var timer: Timer? = null
    private var fingerprintDialog: Dialog? = null
    private var fingerprintMng: FingerprintMng? = null
    /**
     * UTC keeps a millisecond count formatted as a Date from being shifted by the local offset.
     * For example, 120000 ms shows as 02:00 and 59000 ms as 00:59.
     */
    private val timeFormat = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private var progressDialog: ProgressDialog? = null
    private var loader: LoaderDialog? = null
    private var confirmButton: Button? = null
    /**
     * Set for the BANK_ACCEPTED and CLIENT_SENT stages. Only then does onCreateOptionsMenu add the
     * share item.
     */
    private var isSent = false

    companion object {
        /**
         * Both extras are read lazily by this activity under the same keys.
         */
        fun intent(context: Context, menuResponse: MenuResponse, statementId: Int) : Intent {
            val intent = Intent(context, MyStatementCollectionActivity::class.java)
            intent.putExtra("menuResponse", menuResponse)
            intent.putExtra(STATEMENT_ID, statementId)
            return  intent
        }

        const val STATEMENT_ID = "id"
    }

    // Looked up once on first use; stays null if the confirm layout has no such button
    private fun getConfirmButton(): Button? {
        if (confirmButton == null) {
            try {
                confirmButton = findViewById<Button>(R.id.btn_confirm_transfer).also { it.setText(R.string.starbusiness_to_confirm) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return confirmButton
    }

    /**
     * Has no backing field; the state lives in the views' visibility. Setting true shows the
     * success layout and hides the data, error-reason and continue views. Setting false shows the
     * data group and leaves the error group and continue button as they were.
     */
    private var isSuccessVisible: Boolean
        get() {
            val transferSentSuccessLayout = findViewById<ConstraintLayout>(R.id.transfer_sent_success_layout)
            return transferSentSuccessLayout.visibility == View.VISIBLE
        }
        set(value) {
            val transferSentSuccessLayout = findViewById<ConstraintLayout>(R.id.transfer_sent_success_layout)
            transferSentSuccessLayout.visibility = if (value) View.VISIBLE else View.GONE
            findViewById<Group>(R.id.groupData).visibility = if (value) View.GONE else View.VISIBLE
            if (value) {
                findViewById<Group>(R.id.errorReasonGroup).visibility = View.GONE
                findViewById<Button>(R.id.btnContinue).visibility = View.GONE
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_statement_collection)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = getString(R.string.starbusiness_collection_statement)
        // Both requests can be in flight together. The touch-ID response stores the value that
        // fingerprint confirmation later sends.
        getTouchId()
        if (statementId != 0) {
            showLoader()
            presenter.loadMyStatement(statementId)
        }
        findViewById<Button>(R.id.btn_close).setOnClickListener{ this.onBackPressed() }
        retainInstance = true
    }

    override fun onResume() {
        super.onResume()
        // The manager is recreated on every resume because onPause cancels it and drops it. If the
        // fingerprint dialog is still open, scanning is restarted.
        if (App.prefs!!.isFingerprintConfigured && Build.VERSION.SDK_INT >= 23) {
            try {
                fingerprintMng = FingerprintMng(this, this)
                if (fingerprintDialog != null && fingerprintDialog!!.isShowing)
                    fingerprintMng?.makeInit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT >= 23) {
            fingerprintMng?.cancel()
            fingerprintMng = null
        }
    }

    override fun onDestroy() {
        // Stops the countdown so its task no longer posts UI updates to this activity.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun onFingerMatchFail(desc: String) {
        showToast(this, getString(R.string.starbusiness_fingerprint_failed))
    }

    override fun onFingerMatchSuccess() {
        if (fingerprintDialog != null && fingerprintDialog!!.isShowing)
            fingerprintDialog!!.dismiss()

        // A fingerprint match always closes the dialog, but it unlocks confirmation only when the
        // confirm type is TOUCHID.
        if (menuResponse.confirmType != "TOUCHID") return
        getConfirmButton()?.visibility = View.VISIBLE
        getConfirmButton()?.isEnabled = true

        getConfirmButton()?.setOnClickListener {
            // Sends the httpOtpValue stored by onTouchIdLoaded, or an empty string if none was
            // stored.
            val secret = App.prefs?.httpOtpValue ?: ""
            makeConfirm(secret)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Runs again after checkUserAccess calls invalidateOptionsMenu, so the share item appears
        // once isSent is true.
        if (isSent) menuInflater.inflate(R.menu.menu_share, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.mi_share -> shareFileClick()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun createPresenter() = App.networkComponent.myStatementCollectionPresenter()

    override fun showError(message: String) {
        // Known server codes are mapped to localized text; any other message is shown as received.
        val errorMessage = when (message) {
            "OTP_VALUE_IS_NOT_VALID" -> getString(R.string.starbusiness_invalid_confirm_data)
            "fileIOError" -> getString(R.string.starbusiness_error_open_file)
            else -> message
        }
        checkInternetConnection(errorMessage)
    }

    override fun onTouchIdLoaded(secret: String, response: TouchIDRequestResponse) {
        hideLoader()
        // Stores "check_id:" followed by getHash of the secret concatenated with extended_info,
        // for use by the fingerprint confirm button.
        App.prefs?.httpOtpValue = "${response.check_id}:${getHash(secret + response.extended_info)}"
    }

    override fun showStatement(statement: CollectionStatement) {
        hideLoader()
        setStatementView(statement)
        // A missing stage code becomes an empty string, which matches no branch, so no action is
        // offered.
        checkUserAccess(statement.stageCode ?: "")
    }

    override fun showOtpCodes(response: OTPCodeResponse) {
        findViewById<TextView>(R.id.cell_1).text = getString(R.string.starbusiness_input_numbers_from_cell_format_1, response.cell1)
        findViewById<TextView>(R.id.cell_2).text = getString(R.string.starbusiness_input_numbers_from_cell_format_2, response.cell2)

        getConfirmButton()?.isEnabled = true
        getConfirmButton()?.setOnClickListener {
            // Stops at the first empty field; otherwise the value is "checkId:code1:code2".
            val secret = if (isFieldEmpty(findViewById<EditText>(R.id.code_from_cell_1), R.string.starbusiness_field_is_empty)) null
            else if (isFieldEmpty(findViewById<EditText>(R.id.code_from_cell_2), R.string.starbusiness_field_is_empty)) null
            else "${response.checkId}:${findViewById<EditText>(R.id.code_from_cell_1).text.toString()}:${findViewById<EditText>(R.id.code_from_cell_2).text}"
            if (secret != null) makeConfirm(secret)
        }
        val otpTimerProgress = findViewById<ProgressBar>(R.id.otp_timer_progress)
        // Two minutes in milliseconds (120000); each tick takes off 1000.
        otpTimerProgress.max = 2 * 60 * 1000

        otpTimerProgress.progress = otpTimerProgress.max
        findViewById<TextView>(R.id.otp_timer_counter).text = timeFormat.format(Date(otpTimerProgress.progress.toLong()))
        // Only one timer is tracked, so a running SMS or earlier OTP countdown is stopped first.
        timer?.cancel()
        val otpTimer = Timer()
        timer = otpTimer
        // Delay 0 means the first tick runs at once, so the display moves from 02:00 to 01:59
        // immediately. Zero is reached after 120 ticks.
        otpTimer.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's own thread, so view updates are posted to the main
                // thread.
                runOnUiThread {
                    otpTimerProgress.progress -= 1000
                    findViewById<TextView>(R.id.otp_timer_counter).text = timeFormat.format(
                            Date(otpTimerProgress.progress.toLong()))
                    // On expiry, confirm is disabled and new codes are requested. Those codes
                    // arrive in showOtpCodes, which restarts the countdown.
                    if (otpTimerProgress.progress <= 0) {
                        timer?.cancel()
                        getConfirmButton()?.isEnabled = false
                        otpCardCodeBehavior()
                    }
                }
            }
        }, 0, 1000)
    }

    override fun onSmsCodeSent(isSuccess: Boolean) {
        // On failure, only the resend control is re-enabled so the user can retry; no countdown
        // starts.
        if (!isSuccess) {
            findViewById<LinearLayout>(R.id.send_code_again_layout).isEnabled = true
            return
        }
        findViewById<TextView>(R.id.send_code_again).setTextColor(ContextCompat.getColor(this, R.color.cool_gray3))
        getConfirmButton()?.isEnabled = true
        val smsTimerTxt = findViewById<TextView>(R.id.sms_timer_counter)
        // A 60-second countdown. When it reaches 0, resend is re-enabled and recolored.
        var counter = 60 * 1000
        smsTimerTxt.text = timeFormat.format(Date(counter.toLong()))
        timer?.cancel()
        val smsTimer = Timer()
        timer = smsTimer
        smsTimer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    counter -= 1000
                    smsTimerTxt.text = timeFormat.format(Date(counter.toLong()))
                    if (counter <= 0) {
                        timer?.cancel()
                        findViewById<LinearLayout>(R.id.send_code_again_layout).isEnabled = true
                        findViewById<TextView>(R.id.send_code_again).setTextColor(
                                ContextCompat.getColor(this@MyStatementCollectionActivity, R.color.dark_mint))
                    }
                }
            }
        }, 0, 1000)
    }

    override fun onApproved(isSuccess: Boolean, messageRes: Int) {
        hideLoader()
        // On failure, the setter keeps the data group visible and the state text is left
        // unchanged.
        isSuccessVisible = isSuccess
        if (isSuccess) findViewById<TextView>(R.id.state).setText(messageRes)
    }

    override fun onConfirmed(message: String?) {
        progressDialog?.dismiss()
        isSuccessVisible = true
        // A null message keeps whatever state text the layout already has.
        if (message != null) findViewById<TextView>(R.id.state).text = message
    }

    override fun shareFile(file: File) {
        hideLoader()
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "application/docx"
        // The authority has to match the FileProvider declared for the app, or getUriForFile
        // throws.
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "bcc.sapphire.fileprovider", file))
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(shareIntent, "Share File"))
    }

    private fun getTouchId() {
        val secret = App.prefs?.secretKey ?: ""
        // Without a stored secret, no request is made and no loader is shown.
        if (secret.isBlank()) return
        showLoader()
        presenter.getTouchIdRequest(secret)
    }

    private fun setStatementView(statement: CollectionStatement) {
        // The error reason is shown only for the ERROR stage, and only when it is non-null.
        if (statement.stageCode == "ERROR") setErrorReason(statement.reason)
        findViewById<TextView>(R.id.dateOfStatementTextView).text = statement.date ?: ""
        findViewById<TextView>(R.id.fromTextView).text = statement.userName ?: ""
        findViewById<TextView>(R.id.idnTextView).text = statement.idn ?: ""
        findViewById<TextView>(R.id.chiefTextView).text = statement.chief ?: ""
        findViewById<TextView>(R.id.collectionPointTextView).text = statement.collPoint ?: ""
        findViewById<TextView>(R.id.bagNumberTextView).text = statement.bagNum ?: ""

        var quantityTotal = 0
        // Entries with a null or non-positive quantity are skipped. For example, {1000 to 2, 500
        // to 0} adds one row, 1000 × 2 = 2000, with a total quantity of 2.
        for ((amount, quantity) in statement.amounts) {
            if (quantity == null || quantity <= 0) continue
            quantityTotal += quantity
            addNominationItemView(amount, quantity)
        }

        if (quantityTotal <= 0) return
        // The total row needs a positive quantity and a non-null statement amount; the elvis
        // operator returns early otherwise.
        addNominationTotalView(quantityTotal, statement.amount ?: return)
    }

    private fun setErrorReason(reason: String?) {
        val textView = findViewById<TextView>(R.id.errorReasonTextView)
        if (reason != null) {
            textView.text = reason
            findViewById<Group>(R.id.errorReasonGroup).visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun addNominationItemView(nomination: Int, amount: Int) {
        val nominationsLayout = findViewById<LinearLayout>(R.id.layoutNominations)
        // Inflating with the parent but without attaching gives LinearLayout params; the row is
        // then added explicitly.
        val rowView = layoutInflater.inflate(R.layout.item_nomination, nominationsLayout, false)
        rowView.findViewById<TextView>(R.id.textViewNomination).text = nomination.toString()
        rowView.findViewById<EditText>(R.id.editTextAmount).setText(amount.toString())
        rowView.findViewById<EditText>(R.id.editTextAmount).isEnabled = false
        rowView.findViewById<TextView>(R.id.textViewTotal).text = (nomination * amount).toString()
        findViewById<LinearLayout>(R.id.layoutNominations).addView(rowView)
    }

    @SuppressLint("SetTextI18n")
    private fun addNominationTotalView(quantity: Int, amount: Long) {
        val nominationsLayout = findViewById<LinearLayout>(R.id.layoutNominations)
        val rowView = layoutInflater.inflate(R.layout.item_nomination, nominationsLayout, false)
        rowView.findViewById<TextView>(R.id.textViewNomination).text = getString(R.string.starbusiness_nomination_total)
        rowView.findViewById<EditText>(R.id.editTextAmount).setText(quantity.toString())
        rowView.findViewById<EditText>(R.id.editTextAmount).isEnabled = false
        rowView.findViewById<TextView>(R.id.textViewTotal).text = amount.toString()
        (rowView.layoutParams as? LinearLayout.LayoutParams)?.also {
            // Converts 8 dp to pixels; at density 2.0 this gives 16 px above and below the total
            // row.
            val pxPer8Dp = (8 * resources.displayMetrics.density).toInt()
            it.setMargins(0, pxPer8Dp, 0, pxPer8Dp)
            rowView.layoutParams = it
        }
        findViewById<LinearLayout>(R.id.layoutNominations).addView(rowView)
    }

    private fun checkUserAccess(stageCode: String) {
        // Stage dispatch. In CLIENT_ENTERED, approvalType 0 goes straight to confirmation;
        // otherwise only a "firstsignature" user gets the continue button. CLIENT_HALF_APPROVED
        // offers continue with a different result message. Unknown stages get no action.
        when (stageCode) {
            "CLIENT_ENTERED" -> {
                if (menuResponse.approvalType == 0) getApproveTransfer()
                else if (menuResponse.user_access == "firstsignature") {
                    findViewById<Button>(R.id.btnContinue).visibility = View.VISIBLE
                    findViewById<Button>(R.id.btnContinue).setOnClickListener { approveStatement(R.string.starbusiness_statement_approved) }
                }
            }
            "CLIENT_HALF_APPROVED" -> {
                findViewById<Button>(R.id.btnContinue).visibility = View.VISIBLE
                findViewById<Button>(R.id.btnContinue).setOnClickListener { approveStatement(R.string.starbusiness_statement_approve_canceled) }
            }
            "BANK_ACCEPTED", "CLIENT_SENT" -> {
                isSent = true
                invalidateOptionsMenu()
            }
            "CLIENT_APPROVED" -> getApproveTransfer()
        }
    }

    private fun getApproveTransfer() {
        // Any other value, including null, falls back to SMS confirmation.
        when (menuResponse.confirmType) {
            "OTPTOKEN" -> approveByOtpToken()
            "OTPCARD" ->  approveByOtpCard()
            "TOUCHID" -> approveByTouchId()
            else -> approveBySms()
        }
    }

    private fun approveByOtpCard() {
        addConfirmView(R.layout.container_otp_code)
        otpCardCodeBehavior()
    }

    private fun approveByOtpToken() {
        addConfirmView(R.layout.container_otp_token)
        otpTokenBehavior()
    }

    private fun approveByTouchId() {
        // API 23, the same bound used by onResume and onPause; below it, nothing is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            addConfirmView(R.layout.layout_touchid)
            // If onResume did not create the manager, no scan starts here.
            fingerprintMng?.makeInit()
            showFingerprintDialog()
            // The confirm button stays hidden until onFingerMatchSuccess shows and enables it.
            getConfirmButton()?.visibility = View.GONE
            getConfirmButton()?.isEnabled = false
        }
    }

    private fun approveBySms() {
        addConfirmView(R.layout.container_sms_confirm)
        findViewById<TextView>(R.id.sms_hint).text =
                getString(R.string.starbusiness_sms_confirm_desc_format_1, menuResponse.phone)
        // Changes the MenuResponse read from the intent, so later checks of confirmType in this
        // activity see OTPSMS.
        menuResponse.confirmType = "OTPSMS"
        getConfirmButton()?.isEnabled = false
        findViewById<LinearLayout>(R.id.send_code_again_layout).setOnClickListener {
            // Confirm stays disabled until onSmsCodeSent reports a successful send.
            getConfirmButton()?.isEnabled = false
            smsCodeBehavior()
        }
        smsCodeBehavior()
        getConfirmButton()?.setOnClickListener {
            val secret = if (isFieldEmpty(findViewById<EditText>(R.id.sms_code), R.string.starbusiness_field_is_empty)) null
            else findViewById<EditText>(R.id.sms_code).text.toString()
            if (secret != null) makeConfirm(secret)
        }
    }

    private fun otpCardCodeBehavior() {
        // Confirm stays disabled until the new codes arrive in showOtpCodes.
        getConfirmButton()?.isEnabled = false
        presenter.getOtpCodes()
    }

    private fun smsCodeBehavior() {
        findViewById<LinearLayout>(R.id.send_code_again_layout).isEnabled = false
        presenter.sendSmsCode()
    }

    private fun approveStatement(@StringRes message: Int) {
        showLoader()
        presenter.approveStatement(statementId, message)
    }

    private fun makeConfirm(confirmValue: String) {
        // Stops any countdown so that expiry cannot disable confirm or request new codes while
        // confirmation is pending.
        timer?.cancel()
        // Dismissed by onConfirmed, or by checkInternetConnection when an error arrives.
        progressDialog = ProgressDialog.show(this, "", getString(R.string.starbusiness_confirming))
        presenter.confirmStatement(statementId, confirmValue)
    }

    private fun otpTokenBehavior() {

        getConfirmButton()?.setOnClickListener {
            val token = if (isFieldEmpty(findViewById<EditText>(R.id.otp_code_from_token), R.string.starbusiness_field_is_empty)) null
            else findViewById<EditText>(R.id.otp_code_from_token).text.toString()
            if (token != null) makeConfirm(token)
        }
    }

    private fun shareFileClick() {
        showLoader()
        // Uses an empty path when external storage is unavailable; the downloaded file arrives in
        // shareFile.
        presenter.downloadPdfDoc(statementId, getExternalFilesDir(null)?.absolutePath ?: "")
    }

    private fun onConfirmClick(onClick:() -> String?) {
        getConfirmButton()?.setOnClickListener {
            val value = onClick()
            if (value != null) makeConfirm(value)
        }
    }

    private fun addConfirmView(@LayoutRes layoutRes: Int) {
        val layoutConfirm = findViewById<FrameLayout>(R.id.layoutConfirm)
        // Each call appends another child to layoutConfirm, so it should run once per shown
        // statement.
        val view = layoutInflater.inflate(layoutRes, layoutConfirm, false)
        layoutConfirm.addView(view)
    }

    private fun scheduleTask(task: () -> Unit) {
        timer?.cancel()
        val newTimer = Timer()
        timer = newTimer
        newTimer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread { task() }
            }
        }, 0, 1000 /* ms */)
    }

    private fun checkInternetConnection(message: String) {
        // Clears both loaders so that any error leaves the screen usable. The network check then
        // picks either the server message or a generic connection message.
        hideLoader()
        progressDialog?.dismiss()
        progressDialog = null
        val (title, msg) = when {
            checkNetwork(this) -> getString(R.string.starbusiness_error) to message
            else -> getString(R.string.starbusiness_connection_error) to getString(R.string.starbusiness_connection_aborted)
        }
        showMessage(this, title, msg)
    }

    private fun showFingerprintDialog() {
        val dialog = Dialog(this, R.style.dialog2)

        dialog.setContentView(R.layout.login_fingerprint_layout)
        dialog.window?.attributes?.windowAnimations = R.style.dialog_anim

        val title = dialog.findViewById<TextView>(R.id.title)
        title.visibility = View.GONE

        val btnInputPin = dialog.findViewById<Button>(R.id.btn_input_pin)
        btnInputPin.setOnClickListener { dialog.dismiss() }

        val btnCancel = dialog.findViewById<Button>(R.id.btn_cancel)
        btnCancel.setOnClickListener { dialog.dismiss() }

        dialog.show()

        // Kept so that onResume and onFingerMatchSuccess can check whether the dialog is still
        // showing.
        fingerprintDialog = dialog
    }

    private fun showLoader() {
        // A single LoaderDialog is reused, so nested showLoader calls share one dialog and one
        // hideLoader call.
        if (loader == null)
            loader = LoaderDialog()
        loader!!.show(supportFragmentManager)
    }

    private fun hideLoader() {
        loader?.dismiss()
    }
}
