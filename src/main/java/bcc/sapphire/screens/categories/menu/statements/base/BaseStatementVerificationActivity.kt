/*
 * Drives the confirm and approve steps for one statement: subclasses supply `menuResponse`,
 * `statementId` and the message, confirm and approve callbacks, and call `checkAccess` with the
 * statement's stage code. When confirmation is needed, `getApproveTransfer` inflates the input
 * view that matches `menuResponse.confirmType` (card OTP, fingerprint, token OTP, or SMS as the
 * fallback). `confirmWithBy` then wires the confirm button to read that input into
 * `verificationConfirmValue` before handing off to `makeConfirmStatement`. On the fingerprint path
 * the value is copied from `App.prefs.httpOtpValue`, which `getTouchID` fills, and the sensor is
 * started and cancelled with the activity's resume and pause. The share menu item downloads the
 * statement as a PDF.
 */
package bcc.sapphire.screens.categories.menu.statements.base

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentResultListener

import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.screens.base.BaseActivity
import bcc.sapphire.screens.categories.menu.statements.addResourceViewAndSetConfirmText
import bcc.sapphire.screens.common.FingerprintListener
import bcc.sapphire.screens.common.FingerprintMng
import bcc.sapphire.utils.getHash
import bcc.sapphire.utils.isFieldEmpty

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.Timer

import kz.landavo.fingerprint.FingerprintDialog

import timber.log.Timber

/**
 * Subclasses must have `menuResponse` and `statementId` ready before `checkAccess` runs, because
 * every branch reads them.
 */
abstract class BaseStatementVerificationActivity : BaseActivity(), FingerprintListener {

    override fun getLayoutId() = R.layout.activity_my_statement

    /**
     * Cancelled in the confirm click just before `makeConfirmStatement`; nothing in this class
     * starts it.
     */
    internal var countdownTimer: Timer? = null
    /**
     * First part of the card OTP value built in `confirmWithBy`.
     */
    internal var checkId: String = ""
    /**
     * Uses UTC so that a duration in milliseconds formats as minutes and seconds with no zone
     * offset, e.g. 90000 ms gives "01:30".
     */
    internal val timeFormat by lazy { SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") } }
    /**
     * Holds the proof sent with confirmation: the typed SMS or token code, the card triple, or the
     * fingerprint value taken from prefs.
     */
    protected var verificationConfirmValue = ""
    /**
     * Set true on the paths that wire the confirm button and false on the approve paths; nothing
     * in this class reads it.
     */
    private var isVerificationConfirmed = false

    private var fingerprintManager: FingerprintMng? = null
    private var fingerprintDialog: Dialog? = null

    abstract val menuResponse: MenuResponse

    abstract val statementId: Int

    abstract fun showMessage(message: String)

    abstract fun makeConfirmStatement(statementId: Int)

    abstract fun makeApproveStatement(statementId: Int, messageId: Int)

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.mi_share -> getShareTransfer()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Throws if `App.prefs` is null.
        val mPrefs = App.prefs!!
        if (mPrefs.isFingerprintConfigured) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    // If construction throws, the exception is only printed and the field keeps
                    // its previous value, which is null on the first resume.
                    this.fingerprintManager = FingerprintMng(this, this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Listening restarts only when a fingerprint dialog is already on screen, e.g.
                // after the app returns from the background.
                if (fingerprintDialog != null) {
                    if (fingerprintDialog!!.isShowing)
                        fingerprintManager?.makeInit()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the sensor while paused; `onResume` builds a fresh manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager?.cancel()
        }
    }

    override fun onFingerMatchFail(desc: String) {
        Toast.makeText(
            this,
            getString(R.string.starbusiness_fingerprint_failed),
            Toast.LENGTH_SHORT
        ).show()
        // Keeps the confirm button hidden on a failed match so a fingerprint confirmation cannot
        // be submitted without a successful scan.
        if (menuResponse.confirmType == "TOUCHID") findViewById<Button>(R.id.btn_confirm_transfer).visibility = View.GONE
    }

    override fun onFingerMatchSuccess() {
        if (fingerprintDialog != null) {
            if (fingerprintDialog!!.isShowing)
                fingerprintDialog!!.dismiss()
        }
        if (menuResponse.confirmType == "TOUCHID") findViewById<Button>(R.id.btn_confirm_transfer).visibility = View.VISIBLE
        // On a nullable value, `toString()` yields the text "null" when prefs or the stored value
        // is missing.
        verificationConfirmValue = App.prefs?.httpOtpValue.toString()
    }

    /**
     * With `CLIENT_ENTERED` and `approvalType` 0, or with `CLIENT_APPROVED`, the user goes
     * straight to confirmation. With `CLIENT_ENTERED` and any other `approvalType`, only a
     * "firstsignature" user gets a continue button that approves. Any other stage code changes
     * nothing.
     */
    protected fun checkAccess(stageCode: String, approvalType: Int) {
        when (stageCode) {
            "CLIENT_ENTERED" -> if (approvalType == 0) {
                getApproveTransfer()
                isVerificationConfirmed = true
                confirmWithBy(statementId)
            } else {
                if (menuResponse.user_access == "firstsignature") {
                    findViewById<Button>(R.id.btn_continue).visibility = View.VISIBLE
                    findViewById<Button>(R.id.btn_continue)
                        .setOnClickListener {
                            isVerificationConfirmed = false
                            makeApproveStatement(
                                statementId,
                                R.string.starbusiness_statement_approved
                            )
                        }
                }
            }
            "CLIENT_APPROVED" -> {
                getApproveTransfer()
                isVerificationConfirmed = true
                confirmWithBy(statementId)
            }
            "CLIENT_HALF_APPROVED" -> {
                // Here the click cancels a half-finished approval instead of confirming.
                findViewById<Button>(R.id.btn_continue).visibility = View.VISIBLE
                isVerificationConfirmed = false
                // Only the button label depends on user_access, from the launching intent's extra
                // or from menuResponse; the click always cancels the approval.
                if (intent.getStringExtra("user_access").equals("firstsignature") || menuResponse.user_access == "firstsignature") findViewById<Button>(
                    R.id.btn_continue
                ).text = getString(R.string.starbusiness_cancel_approve)
                findViewById<Button>(R.id.btn_continue)
                    .setOnClickListener {
                        makeApproveStatement(
                            statementId,
                            R.string.starbusiness_statement_approve_canceled
                        )
                    }

            }
        }
    }

    /**
     * Unknown confirm types fall through to SMS. On API levels below M, "TOUCHID" adds no view at
     * all.
     */
    private fun getApproveTransfer() {
        Timber.d("confirmType: ${menuResponse.confirmType}")
        when (menuResponse.confirmType) {
            "OTPCARD" -> {
                findViewById<LinearLayout>(R.id.confirm_layout).addResourceViewAndSetConfirmText(
                    R.layout.container_otp_code
                )
                // Stays disabled until the card OTP codes request succeeds.
                findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = false
                // On error the button stays disabled and only the message is shown.
                otpCardCodeBehavior()
            }
            "TOUCHID" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    findViewById<LinearLayout>(R.id.confirm_layout).addResourceViewAndSetConfirmText(
                        R.layout.layout_touchid
                    )
                    showFingerprintDialog()
                    findViewById<Button>(R.id.btn_confirm_transfer).visibility = View.GONE
                }
            }
            "OTPTOKEN" -> {
                findViewById<LinearLayout>(R.id.confirm_layout).addResourceViewAndSetConfirmText(
                    R.layout.container_otp_token
                )
            }
            else -> {
                sendSMSConfirm()
            }
        }
    }


    private fun sendSMSConfirm() {
        findViewById<LinearLayout>(R.id.confirm_layout).addResourceViewAndSetConfirmText(R.layout.container_sms_confirm)
        findViewById<TextView>(R.id.sms_hint).text =
            getString(R.string.starbusiness_sms_confirm_desc_format_1, menuResponse.phone)
        sendSmsWithPermissionResultMethod()
    }

    private fun sendSmsWithPermissionResultMethod() {
        // Overwrites the confirm type so that the click handler in `confirmWithBy` takes the SMS
        // branch for any fallback type.
        menuResponse.confirmType = "OTPSMS"

        findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = false

        findViewById<TextView>(R.id.sms_hint).text = getString(
            R.string.starbusiness_sms_confirm_desc_format_1,
            menuResponse.phone
        )

        smsCodeBehavior()

        // Each resend disables confirmation again until the new SMS is reported sent.
        findViewById<LinearLayout>(R.id.send_code_again_layout)
            .setOnClickListener {
                findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = false
                smsCodeBehavior()
            }

    }


    internal fun otpCardCodeBehavior() {
        App.networkComponent.transfersPresenter().getOTPCodes({
            findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = true
        }, {
            showMessage(it)
        })
    }

    private fun smsCodeBehavior() {
        // Blocks repeat sends while the request is in flight. It is re-enabled only on error, so
        // after a successful send it stays disabled.
        findViewById<LinearLayout>(R.id.send_code_again_layout).isEnabled = false

        App.networkComponent.transfersPresenter().sendSMSCode(onResult = {
            findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = true
        }, onError = {
            findViewById<LinearLayout>(R.id.send_code_again_layout).isEnabled = true
            showMessage(it)
        })
    }


    private fun getShareTransfer() {
        showLoader()
        val data = HashMap<String, String>(2).apply {
            // The id is sent as a one-element list, e.g. `statementId` 42 gives "[42]".
            put("ids", "[$statementId]")
            put("format", "PDF")
        }

        App.networkComponent.statementsPresenter().getStatementOrderPDF(
            data,
            getExternalFilesDir(null)?.absolutePath ?: "",
            {
                hideLoader()
            },
            {
                hideLoader()
                showMessage(it)
            }
        )

    }

    /**
     * Each text-input branch returns early if its field is empty, leaving the timer running and
     * sending nothing. For "TOUCHID" and other types no field is read, so the value already set by
     * a fingerprint match is used.
     */
    private fun confirmWithBy(statementId: Int) {
        findViewById<Button>(R.id.btn_confirm_transfer).setOnClickListener {
            when (menuResponse.confirmType) {
                "OTPSMS" -> {
                    if (findViewById<EditText>(R.id.sms_code)
                            .isFieldEmpty(R.string.starbusiness_field_is_empty)
                    ) return@setOnClickListener
                    verificationConfirmValue = findViewById<EditText>(R.id.sms_code).text.toString()
                }
                "OTPCARD" -> {
                    if (findViewById<EditText>(R.id.code_from_cell_1)
                            .isFieldEmpty(R.string.starbusiness_field_is_empty)
                    ) return@setOnClickListener
                    if (findViewById<EditText>(R.id.code_from_cell_2)
                            .isFieldEmpty(R.string.starbusiness_field_is_empty)
                    ) return@setOnClickListener

                    // E.g. `checkId` "7" with cells "12" and "34" gives "7:12:34".
                    verificationConfirmValue = "$checkId:${
                        findViewById<EditText>(R.id.code_from_cell_1).text.toString()
                    }:${findViewById<EditText>(R.id.code_from_cell_2).text}"

                }
                "OTPTOKEN" -> {
                    if (findViewById<EditText>(R.id.otp_code_from_token)
                            .isFieldEmpty(R.string.starbusiness_field_is_empty)
                    ) return@setOnClickListener
                    verificationConfirmValue =
                        findViewById<EditText>(R.id.otp_code_from_token).text.toString()
                }
            }
            countdownTimer?.cancel()
            makeConfirmStatement(statementId)
        }
    }

    /**
     * Stores `check_id`, a colon, and the hash of `clientSecret` joined with `extended_info` in
     * prefs. A later fingerprint match copies this into `verificationConfirmValue`, so this
     * request must complete before the user scans.
     */
    protected fun getTouchID(clientSecret: String) {
        showLoader()

        App.networkComponent.settingsPresenter().getTouchIdRequest({
            hideLoader()
            // Nothing is stored if `App.prefs` is null.
            App.prefs?.let { prefs ->
                prefs.httpOtpValue = "${it.check_id}:${getHash(clientSecret + it.extended_info)}"
            }
        }, {
            hideLoader()
            showMessage(it)
        })

    }

    private fun showFingerprintDialog() {
        // If fingerprint is unavailable no dialog appears, and the confirm button hidden by
        // `getApproveTransfer` stays hidden.
        if (FingerprintDialog.isAvailable(this)) {
            val dialog = FingerprintDialog()
            dialog.show(supportFragmentManager, null)
            // The listener is tied to this activity's lifecycle and keyed by request name. A false
            // result does nothing, so the button stays hidden.
            supportFragmentManager.setFragmentResultListener(
                "fingerprintAuthenticationRequest",
                this,
                FragmentResultListener { requestKey: String, bundle: Bundle ->
                    val result =
                        bundle.getBoolean("fingerprintAuthenticationResult")
                    // Handle result.
                    if (result) {
                        if (menuResponse.confirmType == "TOUCHID") {
                            findViewById<Button>(R.id.btn_confirm_transfer).visibility = View.VISIBLE
                            verificationConfirmValue =
                                App.prefs?.httpOtpValue.toString()
                        }
                    }
                })
        }
    }
}
