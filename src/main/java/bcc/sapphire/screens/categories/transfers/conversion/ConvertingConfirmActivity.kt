/*
 * Shows a read-only summary of a currency conversion order passed in the intent and lets the user
 * confirm, approve or cancel its approval, share it as a PDF or delete it. onCreate fills the
 * fields from TransferData, then setListeners chooses by stageStatus which buttons to wire.
 * getApproveTransfer appends a confirmation block (token, code card, fingerprint or SMS) for the
 * order's confirmType to confirm_layout, and the confirm click reads that block into confirmValue
 * before calling makeConfirm or makeApprove. Presenter callbacks then show
 * transfer_sent_success_layout on success or an error dialog on failure.
 */
package bcc.sapphire.screens.categories.transfers.conversion

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.transfers.TransferData
import bcc.sapphire.screens.common.FingerprintListener
import bcc.sapphire.screens.common.FingerprintMng
import bcc.sapphire.utils.MessageListener
import bcc.sapphire.utils.MessageReceiver
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.showMessage
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.Timer
import java.util.TimeZone
import kotlinx.android.synthetic.main.activity_confirm_conversion.*
import kotlinx.android.synthetic.main.container_otp_code.*
import kotlinx.android.synthetic.main.container_otp_token.*
import kotlinx.android.synthetic.main.container_sms_confirm.*
import kz.landavo.analytics.FacebookAnalytics
import kz.landavo.business.references.util.shareDownloadedFile

/**
 * Implements MessageListener so received SMS codes can fill the code field, and
 * FingerprintListener for match results from FingerprintMng.
 */
class ConvertingConfirmActivity : AppCompatActivity(), MessageListener, FingerprintListener {
  private var fingerprintMng: FingerprintMng? = null
  private var fingerprintDialog: Dialog? = null
  private var isFromViewPayments = false
  /**
   * Cancelled before a confirm request, on back and on destroy; the safe call makes each cancel a
   * no-op while no timer is set.
   */
  internal var timer: Timer? = null
  internal lateinit var transferData: TransferData
  /**
   * Keeps "stage_code" unless the intent supplies a stage; any value other than the three CLIENT_*
   * stages takes the else branch of setListeners.
   */
  var stageStatus = "stage_code"
  /**
   * The confirm click calls makeConfirm only for 1721 and makeApprove for anything else;
   * setListeners runs only for 1719 or 1721.
   */
  private var confirmType: Int = 1721
  /**
   * Value sent to the server with confirmType; built on the confirm click, or taken from prefs
   * when a fingerprint matches.
   */
  private var confirmValue = ""
  internal var checkId = ""
  /**
   * UTC stops the local offset from shifting a millisecond count formatted as a duration, e.g.
   * 90000 ms formats as "01:30".
   */
  internal val timeFormat = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_confirm_conversion)
    MessageReceiver.bindListener(this)
    // Set first so leaving by the toolbar or back reports a cancel; only the close button and a
    // successful delete switch to RESULT_OK.
    setResult(Activity.RESULT_CANCELED)
    setSupportActionBar(toolbar)
    // The intent must carry "transfer_data", because every later method reads transferData.
    transferData = intent.getParcelableExtra("transfer_data")
    confirmType = intent.getIntExtra("confirm_action", 1721)
    isFromViewPayments = intent.getBooleanExtra("from_view_payments", false)

    supportActionBar?.setTitle(R.string.starbusiness_converting_conversion)
    toolbar.setNavigationOnClickListener { finish() }

    // If the extra is absent the default stays in place.
    intent.getStringExtra("stage_code")?.let { stageStatus = it }

    doc_number.text = transferData.docNumber
    doc_date.text = transferData.documentDate
    value_date.text = transferData.valueDate
    sender_company.text = transferData.sender.name
    ind_number.text = transferData.sender.indNumber
    code.text = transferData.sender.code
    bank.text = "%s\n(%s)".format(transferData.sender.bankName, transferData.sender.bik)
    account.text = transferData.sender.accountNumber

    // Both stored indices must be in range of their lists.
    director.text = transferData.director[transferData.directorIndItem].name
    chief_accountant.text = transferData.chiefAccountant[transferData.chiefAccountantIndItem].name

    val conversionData = transferData.conversionData
    // A missing conversionData shows the literal "None" in each conversion field.
    val debtCurrency = conversionData?.debtCurrency ?: "None"
    val creditCurrency = conversionData?.creditCurrency ?: "None"
    conversion_currency_info.text = "%s > %s".format(debtCurrency, creditCurrency)
    account_debt.text = conversionData?.debtAccount ?: "None"
    account_credit.text = conversionData?.creditAccount ?: "None"
    deal_target.text = getString(R.string.starbusiness_deal_target_format, conversionData?.dealTargetDesc
        ?: "None")

    // Request Touch ID data when a client secret is stored
    if (App.prefs?.secretKey.toString().isNotEmpty()) {
      if (App.prefs?.secretKey.toString() != "") {
        // getTouchID shows a progress dialog while the settings presenter request runs and reports
        // failures through checkInternetConnection.
        getTouchID(App.prefs?.secretKey.toString())
      }
    }

    // With any other confirm_action no buttons are wired, so only the menu actions remain.
    if (confirmType == 1719 || confirmType == 1721) {
      setListeners()
      //Scroll
      if (!isFromViewPayments) {
        // The 500 ms delay lets the block appended by setListeners be laid out before it is
        // measured; the target is its grandparent's top plus its own top plus 100 px, e.g. 300 +
        // 800 + 100 = 1200.
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
          override fun run() {
            val mScrollView = findViewById<NestedScrollView>(R.id.confirm_scroll_container)
            val parentView = confirm_layout.getChildAt(confirm_layout.childCount - 1)
            val delayScroll = (parentView.parent.parent as View).top + parentView.top + 100
            mScrollView.smoothScrollTo(0, delayScroll)
          }
        }, 500)
      }
    }
  }

  /**
   * Forces confirmType to "OTPSMS", so the click handler's else branch and showInError treat this
   * as SMS. The confirm button stays disabled until sendSMSCode succeeds; when opened from view
   * payments no code is sent until the user taps resend.
   */
  private fun sendSmsWithPermissionResultMethod() {
    transferData.confirmType = "OTPSMS"
    btn_confirm_transfer.isEnabled = false
    if (isFromViewPayments) {
      sms_hint.text = getString(R.string.starbusiness_sms_confirm_desc_format_2, transferData.sender.phone)
      send_code_again.setText(R.string.starbusiness_request_sms_code)
    } else {
      sms_hint.text = getString(R.string.starbusiness_sms_confirm_desc_format_1, transferData.sender.phone)
      smsCodeBehavior()
    }
    send_code_again_layout.setOnClickListener {
      btn_confirm_transfer.isEnabled = false
      smsCodeBehavior()
    }
  }

  /**
   * Text from MessageReceiver, bound in onCreate, goes into sms_code unchanged.
   */
  override fun messageReceived(message: String) {
    sms_code.setText(message)
  }

  /**
   * CLIENT_HALF_APPROVED shows only the continue button, which calls makeApprove with the cancel
   * message. In CLIENT_ENTERED, users other than "secondsignature" either get the code block
   * (approvalType 0) or a continue button that approves without one. All other stages get the code
   * block.
   */
  private fun setListeners() {
    when (stageStatus) {
      "CLIENT_HALF_APPROVED" -> {
        btn_continue.visibility = View.VISIBLE
        if (intent.getStringExtra("user_access") == "firstsignature") {
          btn_continue.text = getString(R.string.starbusiness_cancel_approve)
        }
        btn_continue.setOnClickListener {
          makeApprove(R.string.starbusiness_approve_cancel)
        }
      }
      "CLIENT_ENTERED" -> {
        if (intent.getStringExtra("user_access") != "secondsignature") {
          if (transferData.approvalType == 0) {
            getApproveTransfer()
            makeConfirmOrApprove()
          } else {
            btn_continue.visibility = View.VISIBLE
            btn_continue.setOnClickListener { makeApprove(R.string.starbusiness_approve_success) }
          }
        }
      }
      "CLIENT_APPROVED" -> {
        getApproveTransfer()
        makeConfirmOrApprove()
      }
      else -> {
        getApproveTransfer()
        if (confirmType == 1719) {
          btn_confirm_transfer.setText(R.string.starbusiness_approve_transfer)
        }
        makeConfirmOrApprove()
      }
    }
    // makeConfirmOrApprove sets this same listener again, so close works whichever branch ran.
    btn_close.setOnClickListener {
      setResult(Activity.RESULT_OK)
      onBackPressed()
    }
  }

  /**
   * Each branch validates its own field; isFieldEmpty reports an empty field and the early return
   * sends no request. TOUCHID reads no field and relies on confirmValue set by
   * onFingerMatchSuccess.
   */
  private fun makeConfirmOrApprove() {
    btn_confirm_transfer.setOnClickListener {
      when (transferData.confirmType) {
        "TOUCHID" -> {
        }
        "OTPTOKEN" -> {
          if (isFieldEmpty(otp_code_from_token, R.string.starbusiness_field_is_empty)) return@setOnClickListener
          confirmValue = otp_code_from_token.text.toString()
        }
        "OTPCARD" -> {
          if (isFieldEmpty(code_from_cell_1, R.string.starbusiness_field_is_empty)) return@setOnClickListener
          if (isFieldEmpty(code_from_cell_2, R.string.starbusiness_field_is_empty)) return@setOnClickListener
          // E.g. checkId "7" with cells "12" and "34" gives "7:12:34".
          confirmValue = checkId + ":" + code_from_cell_1.text + ":" + code_from_cell_2.text
        }
        else -> {
          if (isFieldEmpty(sms_code, R.string.starbusiness_field_is_empty)) return@setOnClickListener
          confirmValue = sms_code.text.toString()
        }
      }
      // Stopped before the request so it does not keep running during confirmation.
      timer?.cancel()
      if (confirmType == 1721) {
        makeConfirm()
      } else {
        makeApprove(R.string.starbusiness_approve_success)
      }
    }
    btn_close.setOnClickListener {
      setResult(Activity.RESULT_OK)
      onBackPressed()
    }
  }

  /**
   * Each block is added as the last child, which is the view the delayed scroll in onCreate
   * targets. The synthetic views inside it (sms_code, otp_code_from_token, code cells) exist only
   * after this inflation, so this must run before they are touched. Any unlisted confirmType falls
   * back to SMS.
   */
  private fun getApproveTransfer() {
    when (transferData.confirmType) {
      "OTPTOKEN" -> {
        confirm_layout.addView(layoutInflater.inflate(R.layout.container_otp_token, confirm_layout, false), confirm_layout.childCount)
      }
      "TOUCHID" -> {
        // Below API 23 no fingerprint block or dialog is shown.
        if (Build.VERSION.SDK_INT >= 23) {
          confirm_layout.addView(layoutInflater.inflate(R.layout.layout_touchid, confirm_layout, false), confirm_layout.childCount)
          fingerprintMng?.makeInit()
          showFingerprintDialog()
        }
      }
      "OTPCARD" -> {
        confirm_layout.addView(layoutInflater.inflate(R.layout.container_otp_code, confirm_layout, false), confirm_layout.childCount)
        // Disabled until getOTPCodes succeeds.
        btn_confirm_transfer.isEnabled = false
        otpCardCodeBehavior()
      }
      else -> {
        sendSMSConfirm()
      }
    }
  }

  /**
   * sendSmsWithPermissionResultMethod may replace this hint with the second format when opened
   * from view payments.
   */
  private fun sendSMSConfirm() {
    confirm_layout.addView(layoutInflater.inflate(R.layout.container_sms_confirm, confirm_layout, false), confirm_layout.childCount)
    sms_hint.text = getString(R.string.starbusiness_sms_confirm_desc_format_1, transferData.sender.phone)
    sendSmsWithPermissionResultMethod()
  }


  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.menu_share, menu)
    // Delete is offered only for CLIENT_ENTERED orders.
    if (stageStatus == "CLIENT_ENTERED") {
      menu!!.findItem(R.id.mi_delete).isVisible = true
    }
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> onBackPressed()
      R.id.mi_share -> {
        // Requests the PDF for a one-element id list, e.g. paymentId 42 gives "[42]". It is saved
        // under the app's external files directory, or "" if that is unavailable, and then shared.
        val progress = ProgressDialog.show(this, null, getString(R.string.starbusiness_loading_file))

        val params = HashMap<String, String>(2).apply {
          this["ids"] = "[${transferData.paymentId}]"
          this["format"] = "PDF"
        }
        App.networkComponent.transfersPresenter().getPaymentOrderPDF(
            params,
            getExternalFilesDir(null)?.absolutePath ?: "",
            transferData.currency,
            onResult = { file ->
              progress.dismiss()
              file.shareDownloadedFile(this)
            },
            onError = {
              progress.dismiss()
              checkInternetConnection(it)
            })
      }
      R.id.mi_delete -> {
        // KZT orders use a separate delete call. Both close the screen with RESULT_OK only when
        // the result is "Success"; any other result just dismisses the progress.
        if (transferData.currency == "KZT") {
          getDeleteTransferInKZT()
        } else {
          getDeleteCurrencyTransfer()
        }
      }
    }
    return super.onOptionsItemSelected(item)
  }

  private fun getDeleteCurrencyTransfer() {
    val progress = ProgressDialog.show(this, null, getString(R.string.starbusiness_loading_sender_info))

    App.networkComponent.transfersPresenter().deleteCurrencyTransfer(
        transferData.id,
        onResult = {
          progress.cancel()
          if (it == "Success") {
            setResult(Activity.RESULT_OK)
            finish()
          }
        },
        onError = {
          progress.cancel()
          showMessage(this, getString(R.string.starbusiness_error), it)
        })
  }

  private fun getDeleteTransferInKZT() {
    val progress = ProgressDialog.show(this, null, getString(R.string.starbusiness_loading_sender_info))

    App.networkComponent.transfersPresenter().getDeleteTransferInKZT(
        transferData.id,
        onResult = {
          progress.cancel()
          if (it == "Success") {
            setResult(Activity.RESULT_OK)
            finish()
          }
        },
        onError = {
          progress.cancel()
          showMessage(this, getString(R.string.starbusiness_error), it)
        })
  }

  /**
   * Stops the timer and finishes directly instead of calling super.
   */
  override fun onBackPressed() {
    timer?.cancel()
    finish()
  }

  override fun onDestroy() {
    timer?.cancel()
    super.onDestroy()
  }

  /**
   * Resend stays disabled while the request runs and is re-enabled only on error; success enables
   * confirm instead.
   */
  private fun smsCodeBehavior() {
    send_code_again_layout.isEnabled = false

    App.networkComponent.transfersPresenter().sendSMSCode(
        onResult = {
          btn_confirm_transfer.isEnabled = true
        },
        onError = {
          send_code_again_layout.isEnabled = true
          checkInternetConnection(it)
        })
  }

  /**
   * On error the confirm button stays disabled; the retry in showInError calls this again.
   */
  internal fun otpCardCodeBehavior() {
    App.networkComponent.transfersPresenter().getOTPCodes(
        onResult = {
          btn_confirm_transfer.isEnabled = true
        },
        onError = { checkInternetConnection(it) })
  }

  /**
   * For transferType "internal.currency.vipconvert" both the value and the type are sent as null.
   * message is the string resource shown in state on success.
   */
  private fun makeApprove(message: Int) {
    // Not cancelable, so the user cannot dismiss it while the request runs.
    val progress = ProgressDialog.show(this, "", getString(R.string.starbusiness_approving), true, false)
    App.networkComponent.transfersPresenter().approveConversing(
        if (transferData.transferType == "internal.currency.vipconvert") null else confirmValue,
        if (transferData.transferType == "internal.currency.vipconvert") null else transferData.confirmType,
        transferData.paymentId,
        onResult = {
          progress.cancel()
          state.setText(message)
          transfer_sent_success_layout.visibility = View.VISIBLE
        },
        onError = {
          progress.cancel()
          transfer_sent_success_layout.visibility = View.GONE
          if (checkNetwork(this)) {
            showInError(it)
          } else {
            showMessage(this, getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
          }
        })
  }

  /**
   * The phone bundle goes with the analytics event chosen by KEY_CONVERTION_TYPE; values other
   * than "sell" or "buy" send no event.
   */
  private fun makeConfirm() {

    val progress = ProgressDialog.show(this, "", getString(R.string.starbusiness_confirming), true, false)
    val bundle = Bundle()
    bundle.putString("phonenumber", transferData.sender.phone)

    App.networkComponent.transfersPresenter().confirmConversing(
        confirmValue, transferData.confirmType, transferData.paymentId,
        onResult = {
          progress.cancel()
          when (intent.getStringExtra(ConvertingConfirmActivity.KEY_CONVERTION_TYPE)) {
            "sell" -> FacebookAnalytics.sendCustomLogEvent(this, "online_konvertatsiya_prodazha", bundle)
            "buy" -> FacebookAnalytics.sendCustomLogEvent(this, "online_konvertatsiya_pokupka", bundle)
          }
          transfer_sent_success_layout.visibility = View.VISIBLE
        },
        onError = {
          progress.cancel()
          when (intent.getStringExtra(ConvertingConfirmActivity.KEY_CONVERTION_TYPE)) {
            "sell" -> FacebookAnalytics.sendCustomLogEvent(this, "online_konvertatsiya_prodazha_error", bundle)
            "buy" -> FacebookAnalytics.sendCustomLogEvent(this, "online_konvertatsiya_pokupka_error", bundle)
          }
          transfer_sent_success_layout.visibility = View.GONE
          if (checkNetwork(this)) {
            showInError(it)
          } else {
            showMessage(this, getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
          }
        })
  }

  /**
   * The manager is rebuilt on each resume; a constructor exception is only printed and leaves the
   * previous manager in place. If the dialog is still showing, listening restarts because onPause
   * cancelled it.
   */
  override fun onResume() {
    super.onResume()
    if (App.prefs!!.isFingerprintConfigured && Build.VERSION.SDK_INT >= 23) {
      try {
        fingerprintMng = FingerprintMng(this, this)
      } catch (e: Exception) {
        e.printStackTrace()
      }

      if (fingerprintDialog != null && fingerprintDialog!!.isShowing) {
        fingerprintMng?.makeInit()
      }
    }
  }

  override fun onPause() {
    super.onPause()
    if (Build.VERSION.SDK_INT >= 23) {
      fingerprintMng?.cancel()
    }
  }

  /**
   * For TOUCHID a failed match hides confirm, so nothing can be sent without a match.
   */
  override fun onFingerMatchFail(desc: String) {
    Toast.makeText(this, getString(R.string.starbusiness_fingerprint_failed), Toast.LENGTH_SHORT).show()
    if (transferData.confirmType == "TOUCHID") {
      btn_confirm_transfer.visibility = View.GONE
    }
  }

  /**
   * A match restores the confirm button and takes confirmValue from the stored OTP value in prefs.
   */
  override fun onFingerMatchSuccess() {
    if (fingerprintDialog != null && fingerprintDialog!!.isShowing) {
      fingerprintDialog!!.dismiss()
    }
    if (transferData.confirmType == "TOUCHID") {
      btn_confirm_transfer.visibility = View.VISIBLE
    }
    confirmValue = App.prefs?.httpOtpValue.toString()
  }

  private fun getTouchID(clientSecret: String) {
    val progress = ProgressDialog.show(this, "", getString(R.string.starbusiness_fingerprint_check))
    App.networkComponent.settingsPresenter().getTouchIdRequest(
        onResult = {
          progress.dismiss()
        },
        onError = {
          progress.dismiss()
          checkInternetConnection(it)
        })
  }

  /**
   * The PIN button only closes the dialog; cancel closes it and leaves the screen.
   */
  private fun showFingerprintDialog() {
    fingerprintDialog = Dialog(this@ConvertingConfirmActivity, R.style.dialog2)
    fingerprintDialog?.let { dialog ->
      dialog.setContentView(R.layout.login_fingerprint_layout)
      dialog.window?.attributes?.windowAnimations = R.style.dialog_anim
      dialog.findViewById<TextView>(R.id.title).visibility = View.GONE
      dialog.findViewById<Button>(R.id.btn_input_pin).setOnClickListener { dialog.dismiss() }
      dialog.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
        dialog.dismiss()
        onBackPressed()
      }
      dialog.show()
    }
  }

  /**
   * The dialog's positive button offers a retry: OTPCARD requests new codes, and OTPSMS re-enables
   * and recolors resend.
   */
  private fun showInError(error: String) {
    showMessage(this, getString(R.string.starbusiness_error), error, positiveListener = DialogInterface.OnClickListener { _, _ ->
      when (transferData.confirmType) {
        "OTPCARD" -> otpCardCodeBehavior()
        "OTPSMS" -> {
          send_code_again_layout.isEnabled = true
          send_code_again.setTextColor(resources.getColor(R.color.dark_mint))
        }
      }
    })
  }

  /**
   * Shows the server message when the network is up, otherwise a generic connection error.
   */
  private fun checkInternetConnection(message: String) {
    if (checkNetwork(this)) {
      showMessage(this, getString(R.string.starbusiness_error), message)
    } else {
      showMessage(this, getString(R.string.starbusiness_connection_error),
          getString(R.string.starbusiness_connection_aborted))
    }
  }

  companion object {
    /**
     * Intent extra read in makeConfirm to choose the analytics event.
     */
    const val KEY_CONVERTION_TYPE = "convertion_type"
  }
}
