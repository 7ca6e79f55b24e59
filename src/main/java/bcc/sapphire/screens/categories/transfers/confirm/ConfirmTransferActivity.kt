/*
 * Shows a prepared payment order and lets the user confirm, approve, edit, delete or share it.
 * onCreate reads the TransferData and flags from the intent and fills the read-only fields.
 * setListeners then uses the stage string and the "user_access" extra to choose controls, and
 * getApproveTransfer adds one confirmation container (OTP token, fingerprint, OTP card or SMS) to
 * the end of confirm_layout. On confirm, the entered credential is stored in confirmValue and
 * checkConfirmType sends it either through a commission check and makeConfirm or through
 * makeApproveByOTP. The activity result starts as canceled and becomes OK only after a successful
 * confirm, approve, delete or edit reload.
 */
package bcc.sapphire.screens.categories.transfers.confirm

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.appCache
import bcc.sapphire.model.transfers.TransferData
import bcc.sapphire.network.response.PaymentStatusResponse
import bcc.sapphire.screens.categories.CategoriesPageConfig
import bcc.sapphire.screens.categories.transfers.PdfWebViewDialog
import bcc.sapphire.screens.categories.transfers.between_accounts.EditBetweenAccountsActivity
import bcc.sapphire.screens.categories.transfers.inside_bank.EditInsideBankActivity
import bcc.sapphire.screens.categories.transfers.pension.EditPensionActivity
import bcc.sapphire.screens.categories.transfers.salary.EditSalaryActivity
import bcc.sapphire.screens.categories.transfers.socials.EditSocialsActivity
import bcc.sapphire.screens.categories.transfers.tabic.TabicActivity
import bcc.sapphire.screens.categories.transfers.to_another_bank.EditTransferToAnotherBankActivity
import bcc.sapphire.screens.categories.transfers.to_budget.EditToBudgetActivity
import bcc.sapphire.screens.common.FingerprintListener
import bcc.sapphire.screens.common.FingerprintMng
import bcc.sapphire.utils.ActionType
import bcc.sapphire.utils.MessageListener
import bcc.sapphire.utils.MessageReceiver
import bcc.sapphire.utils.PaymentStatusList
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.formatSpaceAmount
import bcc.sapphire.utils.getHash
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.removePin
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.activity_confirm_transfer.*
import kotlinx.android.synthetic.main.container_otp_code.*
import kotlinx.android.synthetic.main.container_otp_token.*
import kotlinx.android.synthetic.main.container_sms_confirm.*
import kotlinx.coroutines.launch
import kz.landavo.business.references.util.shareDownloadedFile
import kz.landavo.fingerprint.manager.FingerprintManager
import org.apache.commons.lang3.StringUtils
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.Timer
import java.util.TimeZone

private const val DEFAULT_ACCOUNT_LENGTH = 20
private const val ATTEMPTS_MAX_COUNT = 4
private const val ACCOUNT_TEXT_SIZE = 10f

class ConfirmTransferActivity : AppCompatActivity(), MessageListener, FingerprintListener {

    /**
     * Cancelled on back press, on destroy and after a successful confirmation; while null, those
     * cancels do nothing.
     */
    internal var timer: Timer? = null
    /**
     * Set in onCreate from the "transfer_data" extra and replaced in onActivityResult after an
     * edit, so reading it before onCreate throws.
     */
    internal lateinit var data: TransferData

    /**
     * When true, the SMS code is not sent on its own and the screen does not auto-scroll to the
     * confirmation block.
     */
    var isFromViewPayments: Boolean = false

    /**
     * Defaults to 1721. Only 1719 and 1721 get confirmation controls. 1721 sends codes through
     * checkCommission, any other value through makeApproveByOTP, and 1719 relabels the confirm
     * button in the fallback stage.
     */
    @Suppress("PrivatePropertyName")
    private var CONFIRM_TYPE = 1721
    /**
     * UTC keeps an elapsed millisecond count free of any zone offset, so 90000 ms formats as
     * "01:30".
     */
    internal val timeFormat = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Credential sent as the header value. It holds the token code, "checkId:cell1:cell2" for OTP
     * cards, the SMS code, or the stored fingerprint value, depending on confirmType.
     */
    internal var confirmValue = ""
    /**
     * Prefix of the OTP card credential built in makeConfirmOrApprove.
     */
    internal var checkId = ""
    /**
     * The default "stage_code" matches none of the named stages, so setListeners takes its
     * fallback branch unless the intent supplies a stage.
     */
    var stageStatus = "stage_code"

    /**
     * A null App.prefs turns into the text "null" through toString. getTouchID replaces this value
     * after a successful challenge.
     */
    private var httpValueTouch = App.prefs?.httpOtpValue.toString()

    /**
     * Only compared with ERROR, to decide whether the error reason is shown.
     */
    private var status = PaymentStatusList.CLIENT_ENTERED.value
    /**
     * Lowered by one on each failed makeConfirm. The user is logged out when it reaches exactly
     * zero, which is the fourth failure from the starting value.
     */
    internal var attemptsCount = 4

    /**
     * Recreated in every onResume and cancelled in onPause, so it only listens while the screen is
     * in the foreground.
     */
    private var fingerprintMng: FingerprintMng? = null
    /**
     * Checked in onResume, to restart listening, and in onFingerMatchSuccess, to dismiss it.
     */
    private var fingerprintDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_transfer)

        // Lets MessageReceiver push incoming SMS text into messageReceived.
        MessageReceiver.bindListener(this)
        // Leaving without a completed action reports cancel to the caller.
        setResult(Activity.RESULT_CANCELED)
        setSupportActionBar(toolbar)

        // Throws if the caller did not put a transfer in the intent.
        data = intent.getParcelableExtra("transfer_data")!!
        CONFIRM_TYPE = intent.getIntExtra("confirm_action", 1721)

        isFromViewPayments = intent.getBooleanExtra("from_view_payments", false)

        println("request touchId + ${data.confirmType}")

        // The stage from the intent overrides the default and picks the branch in setListeners.
        if (intent.getStringExtra("stage_code") != null) {
            stageStatus = intent.getStringExtra("stage_code")!!
        }

        status = intent.getIntExtra("payment_state", PaymentStatusList.CLIENT_ENTERED.value)

        // A fingerprint challenge is requested only when a secret key is stored.
        if (App.prefs?.secretKey.toString().isNotEmpty() && App.prefs?.secretKey.toString() != "") {
            getTouchID(App.prefs?.secretKey.toString())
        }


        // Each action type sets both the summary label and the toolbar title. Only the currency
        // transfer to another bank also loads payment history, and unknown types fall back to the
        // app name.
        supportActionBar?.apply {
            when (data.actionType) {
                ActionType.getInsideBank() -> {
                    transfer_type.setText(R.string.starbusiness_transfer_inside_bank)
                    setTitle(R.string.starbusiness_inside_bank)
                }
                ActionType.getToAnotherBank() -> {
                    transfer_type.setText(R.string.starbusiness_transfer_to_another_bank)
                    setTitle(R.string.starbusiness_to_another_bank)
                }
                ActionType.getBetweenAccounts() -> {
                    transfer_type.setText(R.string.starbusiness_transfer_between_accounts)
                    setTitle(R.string.starbusiness_between_accounts)
                }
                ActionType.getSalary() -> {
                    transfer_type.setText(R.string.starbusiness_salary_transfer)
                    setTitle(R.string.starbusiness_salary)
                }
                ActionType.getPension() -> {
                    transfer_type.setText(R.string.starbusiness_pension_transfer)
                    setTitle(R.string.starbusiness_pension)
                }
                ActionType.getSocial() -> {
                    transfer_type.setText(R.string.starbusiness_social_transfer)
                    setTitle(R.string.starbusiness_social)
                }
                ActionType.getBudget() -> {
                    transfer_type.setText(R.string.starbusiness_transfer_to_budget)
                    setTitle(R.string.starbusiness_to_budget)
                }
                ActionType.getPaymentOfFines() -> {
                    transfer_type.setText(R.string.starbusiness_payment_of_fines)
                    setTitle(R.string.starbusiness_payment_of_fines)
                }
                ActionType.getToAnotherBankInCurrency() -> {
                    transfer_type.setText(R.string.starbusiness_transfer_to_another_bank_in_currency)
                    fetchPaymentHistory(data.id)
                    setTitle(R.string.starbusiness_to_another_bank_in_currency)
                }

                else -> {
                    transfer_type.setText(R.string.app_name)
                    setTitle(R.string.app_name)
                }
            }
        }
        setTransfersData()

        // Other confirm actions leave the screen read-only apart from the menu.
        if (CONFIRM_TYPE == 1719 || CONFIRM_TYPE == 1721) {
            setListeners()

            // The 750 ms delay lets the new container be laid out first, so its position is known
            // before scrolling.
            if (!isFromViewPayments)
                Handler(Looper.getMainLooper()).postDelayed({
                    // The last child is the container just added by getApproveTransfer. Its top is
                    // relative to its parent, so the grandparent's top is added to get an offset
                    // in the scroll view.
                    val lastChild = confirm_layout.getChildAt(confirm_layout.childCount - 1)
                    val top = (lastChild.parent.parent as View).top + lastChild.top
                    confirm_scroll_container.smoothScrollTo(0, top)
                }, 750)
        }
    }

    /**
     * Shows a progress dialog and asks the server for a challenge. On success it stores
     * "check_id:" plus the hash of the secret followed by extended_info; for check_id 42 this
     * gives "42:<hash>". showFingerprintDialog and onFingerMatchSuccess later copy that value into
     * confirmValue.
     */
    private fun getTouchID(clientSecret: String) {
        val verifyDialog = ProgressDialog.show(this, "", getString(R.string.starbusiness_fingerprint_check))
        val presenter = App.networkComponent.settingsPresenter()
        presenter.getTouchIdRequest(
                onResult = { response ->
                    verifyDialog.dismiss()
                    httpValueTouch = response.check_id.toString() + ":" + getHash(clientSecret + response.extended_info)
                    App.prefs?.httpOtpValue = httpValueTouch
                }, onError = {
            verifyDialog.dismiss()
            checkInternetConnection(it)
        })
    }

    /**
     * Fills every read-only field from data. Runs at creation and again after an edit returns new
     * data.
     */
    private fun setTransfersData() {
        doc_number.text = data.docNumber
        doc_date.text = data.documentDate
        value_date.text = data.valueDate

        sender_company.text = data.sender.name
        ind_number.text = data.sender.indNumber
        code.text = data.sender.code
        bank.text = String.format("%s (%s)", data.sender.bankName, data.sender.bik)
        account.text = data.sender.accountNumber


        // The selected index picks a name from each signer list, so an index outside the list
        // throws.
        director.text = data.director[data.directorIndItem].name
        chief_accountant.text = data.chiefAccountant[data.chiefAccountantIndItem].name

        // The error block appears only for ERROR status, with its text taken from the "reason"
        // extra.
        if (status == PaymentStatusList.ERROR.value) {
            error_reason.visibility = View.VISIBLE
            error_reason_text.visibility = View.VISIBLE
            error_reason_text.text = intent.getStringExtra("reason")
        }

        // A non-blank subKnp is shown in place of knp.
        purpose_code_desc.text = getString(
                R.string.starbusiness_purpose_format,
                if (data.subKnp.isBlank()) data.knp else data.subKnp,
                data.knpDesc
        )
        // An nds of 0 or -1 means "without VAT". Any other value shows the fixed rate "12".
        val nds = if (data.nds == 0 || data.nds == -1) getString(R.string.starbusiness_without_nds) else getString(
                R.string.starbusiness_nds_format,
                "12"
        )
        amount_and_nds.text = String.format(
                "%s\n%s",
                formatSpaceAmount(data.totalAmount, data.currency),
                nds
        )
        commission.text = data.commission.toString()
        purpose_desc.text = data.purpose

        fio_and_id.text = String.format(
                "%s %s %s\n%s",
                data.beneficiary.firstname,
                data.beneficiary.lastname,
                data.beneficiary.middlename,
                data.beneficiary.iin
        )
        // Accounts longer than 20 characters get 10sp text so they fit.
        if (data.beneficiary.account.length > 20) {
            account_number.textSize = 10F
        }
        account_number.text = data.beneficiary.account
        amount.text = formatSpaceAmount(data.totalAmount, data.currency)
        var timestamp = data.paymentId.toString()

        // Ids longer than six digits lose their first two characters, so 12345678 becomes
        // "345678"; shorter ids are shown in full.
        if (timestamp.length > 6) {
            timestamp = timestamp.substring(2, timestamp.length)
        }
        transaction_code.text = timestamp
    }

    /**
     * Only the first entry of the returned list is shown. An empty list leaves the history block
     * hidden, and an error shows a message.
     */
    private fun fetchPaymentHistory(id: Int) {
        val dialog =
            ProgressDialog.show(this, null, getString(R.string.starbusiness_loading_sender_info))
        App.networkComponent.transfersPresenter().getPaymentHistory(id,
                { listPayments ->
                    dialog.dismiss()
                    if (listPayments.isNotEmpty())
                        setPaymentHistory(listPayments.first())
                },
                { errorString ->
                    dialog.dismiss()
                    showMessage(this, getString(R.string.starbusiness_error), errorString)
                })
    }

    /**
     * Makes the history block visible and fills it with the date, reference and description of one
     * status entry.
     */
    private fun setPaymentHistory(paymentStatusResponse: PaymentStatusResponse) {
        paymentHistoryLinearLayout.visibility = View.VISIBLE

        paymentHistoryDateTextView.text = getString(R.string.starbusiness_date_and_format, paymentStatusResponse.date)
        paymentHistoryReferenceTextView.text = getString(R.string.starbusiness_reference_and_format, paymentStatusResponse.reference)
        paymentHistoryDesciptionTextView.text = paymentStatusResponse.description

    }

    /**
     * Adds the SMS container at the end of confirm_layout. The hint set here is then overwritten
     * by sendSmsWithPermissionResultMethod according to isFromViewPayments.
     */
    private fun sendSMSConfirm() {
        layoutInflater.inflate(
                R.layout.container_sms_confirm,
                confirm_layout,
                false
        ).also { confirm_layout.addView(it, confirm_layout.childCount) }

        sms_hint.text =
                getString(R.string.starbusiness_sms_confirm_desc_format_1, data.sender.phone)
        sendSmsWithPermissionResultMethod()
    }

    /**
     * Puts text delivered by MessageReceiver into the SMS code field.
     */
    override fun messageReceived(message: String) {
        sms_code.setText(message)
    }

    /**
     * Switching confirmType to "OTPSMS" sends the confirm click to the SMS branch. The confirm
     * button stays disabled until a send succeeds. From the payments list no code is sent at once
     * and the user must tap the resend row; otherwise a code is requested right away.
     */
    private fun sendSmsWithPermissionResultMethod() {
        data.confirmType = "OTPSMS"
        btn_confirm_transfer.isEnabled = false
        if (isFromViewPayments) {
            sms_hint.text =
                    getString(R.string.starbusiness_sms_confirm_desc_format_2, data.sender.phone)
            send_code_again.setText(R.string.starbusiness_request_sms_code)
        } else {
            sms_hint.text =
                    getString(R.string.starbusiness_sms_confirm_desc_format_1, data.sender.phone)
            smsCodeBehavior()
        }
        send_code_again_layout.setOnClickListener {
            btn_confirm_transfer.isEnabled = false
            smsCodeBehavior()
        }
    }

    /**
     * Chooses controls by stage. Half-approved shows only btn_continue, which cancels approval for
     * "firstsignature" and approves otherwise. Entered shows confirmation when approvalType is 0,
     * or an approve button, except for "secondsignature" users, who get neither. Approved shows
     * confirmation plus cancel-approve, and any other stage shows confirmation.
     */
    private fun setListeners() {
        when (stageStatus) {
            "CLIENT_HALF_APPROVED" -> {
                btn_continue.visibility = View.VISIBLE

                val from = intent.getStringExtra("user_access")
                if (from == "firstsignature") {
                    btn_continue.text = getString(R.string.starbusiness_cancel_approve)
                }
                btn_continue.setOnClickListener {
                    makeApprovePayment(if (from == "firstsignature") R.string.starbusiness_approve_cancel else R.string.starbusiness_payment_approved)
                }
            }
            "CLIENT_ENTERED" -> {
                val from = intent.getStringExtra("user_access")
                if (from != "secondsignature") {
                    if (data.approvalType == 0) {
                        getApproveTransfer()
                        makeConfirmOrApprove()
                    } else {
                        btn_continue.visibility = View.VISIBLE
                        btn_continue.setOnClickListener {
                            makeApprovePayment(R.string.starbusiness_approve_success)
                        }
                    }
                }
            }
            "CLIENT_APPROVED" -> {
                getApproveTransfer()
                makeConfirmOrApprove()

                btn_continue.visibility = View.VISIBLE
                btn_continue.text = getString(R.string.starbusiness_cancel_approve)
                btn_continue.setOnClickListener {
                    makeApprovePayment(R.string.starbusiness_approve_cancel)
                }
            }

            else -> {
                getApproveTransfer()
                if (CONFIRM_TYPE == 1719) {
                    btn_confirm_transfer.setText(R.string.starbusiness_approve_transfer)
                }
                makeConfirmOrApprove()
            }
        }
        btn_close.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Adds one input container chosen by confirmType. TOUCHID adds nothing below API 23, and any
     * unmatched type, null included, falls back to SMS.
     */
    private fun getApproveTransfer() {
        when {
            data.confirmType == "OTPTOKEN" -> {
                layoutInflater.inflate(
                        R.layout.container_otp_token,
                        confirm_layout,
                        false
                ).also {
                    confirm_layout.addView(
                            it,
                            confirm_layout.childCount
                    )
                }
            }
            data.confirmType == "TOUCHID" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    layoutInflater.inflate(
                            R.layout.layout_touchid,
                            confirm_layout,
                            false
                    ).also {
                        confirm_layout.addView(
                                it,
                                confirm_layout.childCount
                        )
                    }
                    // Starts listening for a finger. This does nothing while fingerprintMng is
                    // still null.
                    fingerprintMng?.makeInit()
                }
            }
            data.confirmType == "OTPCARD" -> {
                layoutInflater.inflate(
                        R.layout.container_otp_code,
                        confirm_layout,
                        false
                ).also {
                    confirm_layout.addView(
                            it,
                            confirm_layout.childCount
                    )
                }
                // Confirming stays disabled while the OTP card code pool is requested.
                btn_confirm_transfer.isEnabled = false
                otpCardCodeBehavior()
            }
            else -> sendSMSConfirm()
        }
    }

    /**
     * Used for both approving and cancelling approval. Only the title resource shown in state
     * differs, and the same presenter call runs with paymentId and actionType. A failure hides the
     * success block and shows either the server text or a connection message.
     */
    private fun makeApprovePayment(title: Int) {
        val approvingDialog =
            ProgressDialog.show(this, "", getString(R.string.starbusiness_approving))
        App.networkComponent.transfersPresenter().makeApprovePayment(
                data.paymentId,
                data.actionType,
                {
                    approvingDialog.dismiss()

                    setResult(Activity.RESULT_OK)
                    state.setText(title)
                    transfer_sent_success_layout.visibility = View.VISIBLE
                },
                {
                    approvingDialog.dismiss()
                    transfer_sent_success_layout.visibility = View.GONE
                    if (checkNetwork(this)) {
                        showInError(it)
                    } else {
                        showMessage(
                                this,
                                getString(R.string.starbusiness_connection_error),
                                getString(
                                        R.string.starbusiness_connection_aborted
                                )
                        )
                    }
                })
    }

    /**
     * On each click it reads the field for the current confirmType and stops if isFieldEmpty
     * reports it empty. TOUCHID opens the fingerprint dialog instead of sending, and that dialog's
     * callback sends. OTP card cells join with the check id, so "7", "123" and "456" give
     * "7:123:456".
     */
    private fun makeConfirmOrApprove() {
        btn_confirm_transfer.setOnClickListener {
            when (data.confirmType) {
                "OTPTOKEN" -> {
                    if (otp_code_from_token.isFieldEmpty(R.string.starbusiness_field_is_empty)) return@setOnClickListener
                    confirmValue = otp_code_from_token.text.toString()
                    checkConfirmType()
                }
                "TOUCHID" -> {
                    showFingerprintDialog()
                }
                "OTPCARD" -> {
                    if (code_from_cell_1.isFieldEmpty(R.string.starbusiness_field_is_empty)) return@setOnClickListener
                    if (code_from_cell_2.isFieldEmpty(R.string.starbusiness_field_is_empty)) return@setOnClickListener
                    confirmValue =
                            checkId + ":" + code_from_cell_1.text.toString() + ":" + code_from_cell_2.text
                    checkConfirmType()
                }
                else -> {
                    if (sms_code.isFieldEmpty(R.string.starbusiness_field_is_empty)) return@setOnClickListener
                    confirmValue = sms_code.text.toString()
                    checkConfirmType()
                }
            }
        }
        btn_close.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Delete appears only for entered orders, and edit also appears unless the order is a currency
     * transfer to another bank. menu is assumed non-null here.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)

        if (stageStatus == "CLIENT_ENTERED") {
            menu!!.findItem(R.id.mi_delete).isVisible = true
            if (data.actionType != ActionType.getToAnotherBankInCurrency()) {
                menu.findItem(R.id.mi_edit).isVisible = true
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.mi_share -> getShareTransfer()
            R.id.mi_delete -> {
                // "KZT" orders use the tenge delete call; any other currency uses the currency
                // delete call.
                if (data.currency == "KZT") {
                    getDeleteTransferInKZT()
                } else {
                    getDeleteCurrencyTransfer()
                }
            }
            R.id.mi_edit -> editTransfer()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Метод с помощью when определяет по типу перевода, на какую Activity перенаправлять
     * пользователя с последующей передачей соответствующих данных.
     */
    private fun editTransfer() {
        // An unlisted transferType falls back to the between-accounts editor.
        val intent = when (data.transferType) {
            "internal.simple" -> Intent(this, EditInsideBankActivity::class.java)
            "internal.cards.salary", "external.slb.cards", "internal.deposit" -> Intent(
                    this,
                    EditSalaryActivity::class.java
            )
            "external.gcvp.pension.optional", "external.gcvp.pension.professional", "external.gcvp.pension.empmandatory", "external.gcvp.pension.mandatory" -> Intent(
                    this,
                    EditPensionActivity::class.java
            )
            "external.gcvp.medical", "external.gcvp.social" -> Intent(
                    this,
                    EditSocialsActivity::class.java
            )
            "external.budget" -> Intent(this, EditToBudgetActivity::class.java)
            "external.slb.simple", "external.slb.gross" -> Intent(
                this,
                EditTransferToAnotherBankActivity::class.java
            )
            "external.currency.transfer" -> Intent(this, TabicActivity::class.java)
            else -> Intent(this, EditBetweenAccountsActivity::class.java)
        }
        intent.putExtra("edit", data)
        intent.putExtra("transferId", data.id.toString())
        // onActivityResult matches this request code and reloads the fields from the edited
        // transfer.
        startActivityForResult(intent, 1726)
    }

    /**
     * Closes with OK only when the server message is exactly "Success". Any other message just
     * dismisses the progress dialog.
     */
    private fun getDeleteCurrencyTransfer() {
        val dialog =
            ProgressDialog.show(this, null, getString(R.string.starbusiness_loading_sender_info))
        val transfersPresenter = App.networkComponent.transfersPresenter()
        transfersPresenter.deleteCurrencyTransfer(data.id, { msg ->
            dialog.cancel()
            if (msg == "Success") {
                setResult(Activity.RESULT_OK)
                finish()
            }

        }, { error ->
            dialog.cancel()
            showMessage(this, getString(R.string.starbusiness_error), error)
        })
    }

    /**
     * Same flow as the currency delete, but through the tenge endpoint.
     */
    private fun getDeleteTransferInKZT() {
        val dialog =
            ProgressDialog.show(this, null, getString(R.string.starbusiness_loading_sender_info))
        val transfersPresenter = App.networkComponent.transfersPresenter()
        transfersPresenter.getDeleteTransferInKZT(data.id, { msg ->
            dialog.cancel()
            if (msg == "Success") {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }, { error ->
            dialog.cancel()
            showMessage(this, getString(R.string.starbusiness_error), error)
        })
    }

    /**
     * Requests a PDF of this single order and passes the downloaded file to the share helper.
     */
    private fun getShareTransfer() {
        val dialog =
            ProgressDialog.show(this, null, getString(R.string.starbusiness_loading_file))
        val body = HashMap<String, String>(2)
        // The id is wrapped as a one-item list string, so payment 123 is sent as "[123]".
        body["ids"] = "[${data.paymentId}]"
        body["format"] = "PDF"
        val transfersPresenter = App.networkComponent.transfersPresenter()

        transfersPresenter.getPaymentOrderPDF(
                options = body,
                path = (getExternalFilesDir(null)?.absolutePath ?: ""),
                currency = data.currency,
                onResult = { file ->
                    dialog.dismiss()
                    file.shareDownloadedFile(this)
                },
                onError = {
                    dialog.dismiss()
                    checkInternetConnection(it)
                })
    }

    /**
     * Skips super and finishes directly after stopping the timer, so the result already set is
     * what the caller receives.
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
     * With 1721 the commission check runs in lifecycleScope, so it stops with the activity. Any
     * other value approves with the OTP header.
     */
    private fun checkConfirmType() {
        if (CONFIRM_TYPE == 1721) {
            lifecycleScope.launch { checkCommission() }
        } else {
            makeApproveByOTP()
        }
    }

    /*
    * этот метод отправляет разовый СМС-код.
    * */
    private fun smsCodeBehavior() {
        // Resend stays disabled after a successful send and is re-enabled only when sending fails.
        // Success unlocks the confirm button.
        send_code_again_layout.isEnabled = false
        App.networkComponent.transfersPresenter()
            .sendSMSCode(onResult = {
                btn_confirm_transfer.isEnabled = true
            }, onError = { errorString ->
                send_code_again_layout.isEnabled = true
                checkInternetConnection(errorString)
            })
    }

    /*
    * этот метод запрашивает разовый пул OTP-кодов
    * */
    fun otpCardCodeBehavior() {
        // The response handler gets this activity so it can update the screen with the received
        // pool.
        App.networkComponent.transfersPresenter()
            .getOTPCodes(OtpCodeResponseHandler(this), { errorString ->
                checkInternetConnection(errorString)
            })
    }

    /**
     * Sends confirmValue as the header value and confirmType as the header type. On success it
     * marks the order approved and sets the OK result.
     */
    private fun makeApproveByOTP() {
        val approvingDialog =
            ProgressDialog.show(this, "", getString(R.string.starbusiness_approving))
        App.networkComponent.transfersPresenter().makeApprovePaymentByOTP(
                headerValue = confirmValue,
                headerType = data.confirmType,
                paymentId = data.paymentId,
                actType = data.actionType,
                onResult = {
                    approvingDialog.dismiss()

                    setResult(Activity.RESULT_OK)
                    state.setText(R.string.starbusiness_approve_success)
                    transfer_sent_success_layout.visibility = View.VISIBLE
                },
                onError = { error ->
                    approvingDialog.dismiss()
                    transfer_sent_success_layout.visibility = View.GONE
                    if (checkNetwork(this)) {
                        showInError(error)
                    } else {
                        showMessage(
                                this,
                                getString(R.string.starbusiness_connection_error),
                                getString(
                                        R.string.starbusiness_connection_aborted
                                )
                        )
                    }
                })
    }

    private fun showInError(error: String) {
        showMessage(this, getString(R.string.starbusiness_error), error)
    }

    /**
     * An empty answer means no commission, so the order is confirmed at once. Otherwise the text
     * is shown and confirmation waits for the dialog's OK button.
     */
    suspend fun checkCommission() {
        val commission = App.networkComponent.transfersPresenter().checkCommission(data.paymentId)
        if (commission.isEmpty()) makeConfirm()
        else showCommissionDialog(commission)
    }

    /**
     * Sends the collected credential with the purpose code. Success shows the sent block, sets OK
     * and stops the timer.
     */
    fun makeConfirm() {
        val confirmingDialog = ProgressDialog
            .show(this, "", getString(R.string.starbusiness_confirming))

        App.networkComponent.transfersPresenter().makeConfirmPayment(
                headerValue = confirmValue,
                headerType = data.confirmType,
                paymentId = data.paymentId,
                knp = data.knp,
                actType = data.actionType,
                onResult = {
                    confirmingDialog.cancel()
                    setResult(Activity.RESULT_OK)
                    transfer_sent_success_layout.visibility = View.VISIBLE
                    timer?.cancel()
                }, onError = { errString ->
                    attemptsCount -= 1
                    if (attemptsCount == 0) {
                        // Logs the user out once failures use up the attempts. The dialog cancel
                        // and error message below still run afterwards.
                        toLoginPage()
                    }
                    confirmingDialog.cancel()
                    transfer_sent_success_layout.visibility = View.GONE
                    checkInternetConnection(errString)
                }
        )
    }

    /**
     * Expects a message holding a link in braces and a label in brackets; if either is missing,
     * the raw text is shown instead. For "See [tariffs]{doc.pdf}" the dialog reads "See tariffs",
     * and tapping "tariffs" opens doc.pdf.
     */
    private fun showCommissionDialog(error: String) {
        val link = StringUtils.substringBetween(error, "{", "}")
        link ?: run {
            showMessage(this, message = error)
            return
        }
        val text = StringUtils.substringBetween(error, "[", "]")
        text ?: run {
            showMessage(this, message = error)
            return
        }

        // The link in braces is dropped, the text in brackets stays and becomes clickable
        val string = error.replace("{$link}", "").replace("[$text]", text)
        val s = SpannableStringBuilder(string)
        // indexOf finds the first match, so the span lands on an earlier copy of the label if the
        // message contains one.
        val start = s.indexOf(text)
        s.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                PdfWebViewDialog.show(supportFragmentManager, link)
            }
        }, start, start + text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val dialog = AlertDialog.Builder(this)
            .setMessage(s)
            .setNegativeButton(R.string.starbusiness_cancel, null)
            .setPositiveButton(R.string.starbusiness_ok) { _, _ -> makeConfirm() }
            .create()
        dialog.show()

        // The message view exists only after show(), and without LinkMovementMethod the clickable
        // span would not react to taps.
        val messageTextView = dialog.findViewById<TextView>(android.R.id.message)
        messageTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Shows the server text when a network is present, otherwise a generic connection error.
     */
    private fun checkInternetConnection(message: String) {
        if (checkNetwork(this)) {
            showMessage(this, getString(R.string.starbusiness_error), message)
        } else {
            showMessage(
                    this, getString(R.string.starbusiness_connection_error),
                    getString(R.string.starbusiness_connection_aborted)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the edit screen reloads data. The toolbar title is not
        // recomputed.
        if (resultCode == Activity.RESULT_OK && requestCode == 1726) {
            this.data = data!!.getParcelableExtra("transfer_data")!!
            setTransfersData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Creating the manager may throw; the error is only printed, and fingerprintMng keeps its
        // previous value.
        if (App.prefs!!.isFingerprintConfigured && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                fingerprintMng = FingerprintMng(this, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // onPause cancelled listening, so an open fingerprint dialog needs listening
            // restarted.
            if (fingerprintDialog != null && fingerprintDialog!!.isShowing) {
                fingerprintMng?.makeInit()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the fingerprint sensor while the screen is not in front.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) fingerprintMng?.cancel()
    }

    /**
     * A failed match shows a toast and, for TOUCHID orders, hides the confirm button until a later
     * match succeeds.
     */
    override fun onFingerMatchFail(desc: String) {
        Toast.makeText(this, getString(R.string.starbusiness_fingerprint_failed), Toast.LENGTH_SHORT)
            .show()
        if (data.confirmType == "TOUCHID") {
            btn_confirm_transfer.visibility = View.GONE
        }
    }

    /**
     * A match closes the dialog, shows the confirm button again for TOUCHID orders and loads the
     * stored challenge value as the credential.
     */
    override fun onFingerMatchSuccess() {
        if (fingerprintDialog != null && fingerprintDialog!!.isShowing) {
            fingerprintDialog!!.dismiss()
        }
        if (data.confirmType == "TOUCHID") {
            btn_confirm_transfer.visibility = View.VISIBLE
        }
        confirmValue = App.prefs?.httpOtpValue.toString()
    }

    /**
     * Clears cached lists, removes the PIN while ignoring both callbacks, runs logout and finishes
     * every activity below this one in the task.
     */
    fun toLoginPage() {
        appCache.clearCentralizeList()
        removePin(application, {}, {})
        CategoriesPageConfig().onUserLogout(this)
        finishAffinity()
    }

    /**
     * Does nothing if the fingerprint hardware is unavailable. On success the callback loads the
     * stored challenge value and sends it through checkConfirmType.
     */
    private fun showFingerprintDialog() {
        if (FingerprintManager.isAvailable(this)
        ) {
            FingerprintManager.showDialog(
                    supportFragmentManager,
                    this
            ) {
                confirmValue = App.prefs?.httpOtpValue.toString()
                checkConfirmType()
            }
        }
    }
}
