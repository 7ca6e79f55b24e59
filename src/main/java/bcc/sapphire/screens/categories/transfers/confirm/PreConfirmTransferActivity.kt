/*
 * Shows a money transfer for review before it is sent. The screen fills its fields from the
 * TransferData passed in the intent, lets the user edit dates, purpose code, VAT and amount, and
 * writes each change back into that same object. On continue, attemptToTransfer checks the fields
 * in a fixed order, copies the form into transferData and sends it as a new or an edited transfer.
 * The request version depends on the action type. The result is then routed through the confirm
 * screen (request 1706 is the purpose-code picker, 1705 is the confirm screen) or returned to the
 * caller on back.
 */
package bcc.sapphire.screens.categories.transfers.confirm

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.`const`
import bcc.sapphire.model.transfers.ReceiversHeader
import bcc.sapphire.model.transfers.TransferData
import bcc.sapphire.screens.categories.transfers.adapter.RegisterExpandableAdapter
import bcc.sapphire.screens.categories.transfers.adapter.SimplePersonAdapter
import bcc.sapphire.screens.reference.KnpReferenceActivity
import bcc.sapphire.utils.ActionType
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.resizeExpList
import bcc.sapphire.utils.showMessage
import co.dravera.currencymask.rawText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_pre_confirm_transfer.*
import kz.landavo.database.entity.KNP

class PreConfirmTransferActivity : AppCompatActivity() {

    /**
     * Result code passed to setResult on back. Its value 1 differs from RESULT_OK (-1) and
     * RESULT_CANCELED (0), so the caller can tell "returned with edited data" apart from a
     * completed transfer.
     */
    private val saveOnBackPressed = 1
    /**
     * The single progress dialog on screen. showProgress replaces it, and hideProgress cancels it
     * but leaves the reference set.
     */
    internal var progressDialog: ProgressDialog? = null
    /**
     * Row height handed to resizeExpList when a register group is clicked. It is read from
     * resources in onCreate before any listener is attached.
     */
    private var baseHeight = 0
    /**
     * Shared by both date fields. Dates are stored in transferData as these dd.MM.yyyy strings,
     * while the layouts' tags keep the same dates as epoch millis.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    /**
     * Index last chosen in the VAT dialog. It starts at -1, so the first dialog opens with no item
     * pre-selected.
     */
    internal var checkedItemId = -1
    internal lateinit var transferData: TransferData
    internal var ndsList: Array<String> = arrayOf()
    /**
     * Purpose codes loaded by loadPreferenceList. It stays empty until the success callback adds
     * them, and typed codes are looked up in it.
     */
    internal val kNPList = arrayListOf<KNP>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pre_confirm_transfer)
        loadPreferenceList()
        baseHeight = resources.getDimensionPixelSize(R.dimen.receiver_header_layout_height)
        // The TRANSFER_DATA extra is required. Without it transferData stays uninitialized, and
        // the Log.d call below is the first read that throws.
        if (intent.getParcelableExtra<Parcelable>(const.TRANSFER_DATA) != null) {
            val bundle = intent.getParcelableExtra<Parcelable>(const.TRANSFER_DATA)
            transferData = bundle as TransferData
        }
        ndsList = resources.getStringArray(R.array.nds_list)

        setSupportActionBar(toolbar)
        Log.d("transferType", transferData.transferType)
        // The title is chosen by action type. The pension, salary and social branch also hides the
        // value date and builds the receiver register as side effects, then picks the title from
        // the transfer type string.
        save_to_temp_layout.visibility = View.GONE
        supportActionBar?.let {
            it.setTitle(
                    when (transferData.actionType) {
                        ActionType.getInsideBank() -> {
                            R.string.starbusiness_inside_bank
                        }
                        ActionType.getToAnotherBank() -> {
                            R.string.starbusiness_transfer_to_another_bank
                        }
                        ActionType.getBetweenAccounts() -> {
                            R.string.starbusiness_between_accounts
                        }
                        ActionType.getPension(),
                        ActionType.getSalary(),
                        ActionType.getSocial() -> {
                            value_date_layout.visibility = View.GONE
                            setRegisterList()
                            when (transferData.transferType) {
                                "internal.cards.salary" -> R.string.starbusiness_to_bcc_card
                                "external.slb.cards" -> R.string.starbusiness_to_another_bank_card
                                "external.gcvp.pension.professional" -> R.string.starbusiness_prof_pension_payment
                                "external.gcvp.pension.optional" -> R.string.starbusiness_voluntary_pension_payment
                                "external.gcvp.pension.mandatory" -> R.string.starbusiness_mandatory_pension_payment
                                "external.gcvp.pension.empmandatory" -> R.string.starbusiness_pension
                                "external.gcvp.social" -> R.string.starbusiness_social_payment
                                "external.gcvp.mandatsocial" -> R.string.starbusiness_contributions_for_med_insurance
                                "external.gcvp.medical" -> R.string.starbusiness_social_payment_for_med_insurance
                                "internal.deposit" -> R.string.starbusiness_to_deposit_account
                                else -> R.string.app_name
                            }
                        }
                        else -> R.string.app_name
                    }
            )
        }

        // This watcher only clears a validation error once the user types. A second amount
        // watcher, added in setListeners, keeps transferData.totalAmount in sync.
        amount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                amount.error = null
            }
        })
        // Builds "last first middle" and skips empty parts with their spaces. For example,
        // lastname "A", firstname "B" and an empty middlename give "A B".
        receiver_name.text =
                (if (transferData.beneficiary.lastname != "") transferData.beneficiary.lastname + " " else "") +
                (if (transferData.beneficiary.firstname != "") transferData.beneficiary.firstname else "") +
                (if (transferData.beneficiary.middlename != "") " " + transferData.beneficiary.middlename else "")
        ind_number.text = transferData.beneficiary.iin
        kbe.text = transferData.beneficiary.kod
        bank.text = String.format("%s (%s)", transferData.beneficiary.bank_name, transferData.beneficiary.bank_id)
        account.text = transferData.beneficiary.account
        doc_number.setText(transferData.docNumber)
        doc_number.setSelection(doc_number.length())
        commission.text = getString(R.string.starbusiness_commission_format, "0", "KZT")
        // Both date layouts carry the current time as Long millis in their tags.
        // showCalendarDialog and checkValueDate read these tags, not the text, so each tag must
        // stay a Long.
        doc_date_layout.tag = System.currentTimeMillis()
        doc_date.setText(dateFormat.format(Date(doc_date_layout.tag as Long)))
        value_date_layout.tag = doc_date_layout.tag
        value_date.setText(doc_date.text.toString())
        // The initial dates are written into transferData right away, so even an untouched form
        // sends today's date.
        transferData.documentDate  = doc_date.text.toString()
        transferData.valueDate  = value_date.text.toString()
        sender_company.text = transferData.sender.name
        sender_account_number.text = transferData.sender.accountNumber
        sender_ind_number.text = transferData.sender.indNumber
        sender_code.text = transferData.sender.code
        sender_bank.text = String.format("%s (%s)", transferData.sender.bankName, transferData.sender.bik)
        // setBudgetInfo and the edit prefill run before setListeners. Filling the amount here
        // therefore does not fire the totalAmount watcher.
        setBudgetInfo()
        // Opened for an existing transfer. The saved values overwrite the defaults set above,
        // including the date texts, but the date tags still hold the current time.
        if (intent.getStringExtra("transferId") != null) {
            getEditTransferDate()
        }
        director.adapter = SimplePersonAdapter(this, transferData.director)
        chief_accountant.adapter = SimplePersonAdapter(this, transferData.chiefAccountant)
        switcher_label.setText(R.string.starbusiness_send_copy_to_mail)
        save_to_template.visibility = View.GONE
        continue_layout.visibility = View.VISIBLE
        // The same "edit" extra later makes attemptToTransfer call editTransfer instead of
        // sendDataTransfer.
        if (intent.getBooleanExtra("edit", false)) {
            btn_continue.text = getString(R.string.starbusiness_save_changes)
        } else {
            btn_continue.setText(R.string.starbusiness_make_transfer)
        }
        setListeners()
    }

    /**
     * Puts the stored fields of an existing transfer back into the form. Any nonzero VAT is shown
     * as a percent, for example 12 becomes "12%".
     */
    private fun getEditTransferDate() {
        purpose.setText(transferData.purpose)
        purpose_code.setText(transferData.knp)
        purpose_desc.setText(transferData.knpDesc)
        amount.setText(transferData.totalAmount.toString())
        doc_number.setText(transferData.docNumber)
        doc_date.setText(transferData.documentDate)
        value_date.setText(transferData.valueDate)
        nds_value.text = if (transferData.nds == 0) getString(R.string.starbusiness_without_nds) else "${transferData.nds}%"
    }

    /**
     * Prefills the form from transferData and leaves zero amounts as an empty field. VAT text is
     * set only for 0 and 12, so any other value keeps the layout's default text.
     */
    private fun setBudgetInfo() {
        purpose.setText(if (transferData.purpose.length > 0) transferData.purpose else "")
        purpose_code.setText(if (transferData.knp.length > 0) transferData.knp else "")
        purpose_desc.setText(if (transferData.knpDesc.length > 0) transferData.knpDesc else "")
        kbk_code.setText(if (transferData.kbkCode.length > 0) transferData.kbkCode else "")
        amount.setText(if (transferData.totalAmount != 0.0) transferData.totalAmount.toString() else "")
        when (transferData.nds) {
            0 -> nds_value.text = getString(R.string.starbusiness_without_nds)
            12 -> nds_value.text = "${transferData.nds}%"
        }
    }

    /**
     * Register mode is used for salary, pension and social payments. The receiver list replaces
     * the single amount field, and because amount_layout is hidden, attemptToTransfer skips the
     * amount check.
     */
    private fun setRegisterList() {
        receiver_layout.visibility = View.VISIBLE
        add_receivers.visibility = View.GONE
        amount_layout.visibility = View.GONE
        // The header is built from the register size, the total amount, the entries and the
        // currency.
        var adapter = RegisterExpandableAdapter(this, ReceiversHeader(transferData.register.size, transferData.totalAmount, transferData.register, transferData.currency))
        if (transferData.transferType == "internal.cards.salary"
                || transferData.transferType == "external.slb.cards"
                || transferData.transferType == "internal.deposit") {
            // The three card and deposit transfer types switch the adapter into its salary
            // presentation. Every other register type keeps the default.
            adapter.setIsSalary(true)
        }
        receiver_list.setAdapter(adapter)
    }

    /**
     * Fetches the purpose-code list through the preference presenter and shows an error dialog
     * with the failure message.
     */
    private fun loadPreferenceList() {
        App.networkComponent.preferencePresenter().getKNPList({ preferences ->
            kNPList.addAll(preferences)
        }, { message ->
            showMessage(getString(R.string.starbusiness_error), message)
        })
    }

    private fun setListeners() {
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // Toggles the sender details section and its "more info" or "hide info" label and arrow.
        // attemptToTransfer performs this click to reveal the director and accountant pickers.
        sender_header_layout.setOnClickListener {
            sender_more_info_layout.apply {
                if (this.visibility == View.GONE) {
                    this.visibility = View.VISIBLE
                    group_ind_desc.setText(R.string.starbusiness_hide_info)
                    group_indicator.setImageResource(R.drawable.icon_up)
                } else {
                    this.visibility = View.GONE
                    group_ind_desc.setText(R.string.starbusiness_more_info)
                    group_indicator.setImageResource(R.drawable.icon_down)
                }

            }
        }

        // Clears the selected purpose code
        remove.setOnClickListener {
            purpose_code.setText("")
            purpose_desc.text = ""
            // The code and description are cleared in transferData too. Otherwise
            // savePreConfirmTransfer would still see them only through the now empty views.
            transferData.knp = ""
            transferData.knpDesc = ""
        }

        // Returns whatever resizeExpList returns. For an expandable list, that result decides
        // whether the default expand or collapse handling still runs.
        receiver_list.setOnGroupClickListener { parent, _, _, _ ->
            resizeExpList(parent, baseHeight)
        }
        // Both date rows share one picker. The clicked layout is passed on so its tag and its
        // child field are used.
        doc_date_layout.setOnClickListener { view ->
            showCalendarDialog(view)
        }
        value_date_layout.setOnClickListener { view ->
            showCalendarDialog(view)
        }
        purpose_code_layout.setOnClickListener { view ->
            purpose_code.error = null
            // The picker receives the purpose codes carried by transferData. Its choice comes back
            // in onActivityResult under request 1706.
            startActivityForResult(Intent(view.context, KnpReferenceActivity::class.java).apply {
                putParcelableArrayListExtra("knp_list", transferData.knpList)
            }, 1706)
        }

        amount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Spaces are stripped before parsing, so "1 000.50" is stored as 1000.5. Empty
                // text stores 0.0.
                transferData.totalAmount = if (s != null && s.isNotEmpty()) s.toString().replace(" ", "").toDouble() else 0.0
            }

        })
        // Action id 6 is the IME "done" action. Only when a VAT tag already exists on purpose and
        // VAT is 12 is the VAT text recomputed from the amount.
        amount.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == 6) {
                if (purpose.tag != null && transferData.nds == 12) {
                    // Extracts the VAT included in a gross amount at 12%. For example, 1120 × 12 /
                    // 112 = 120.
                    setNDS(getString(R.string.starbusiness_nds_format_2, if (amount.text != null && amount.text?.isNotEmpty()!!) amount.rawText().toDouble() * 12 / 112 else 0.0))
                }
            }
            return@setOnEditorActionListener false
        }
        // Fills in the description of a typed purpose code from the loaded list
        purpose_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A code typed by hand gets its description only if it matches an entry that has
                // already been loaded. An unknown code leaves the previous description in place.
                val knp = kNPList.firstOrNull { it.code == s.toString() }
                if (knp != null) {
                    purpose_desc.text = knp.description
                    transferData.knpDesc = knp.description
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        nds_layout.setOnClickListener {
            AlertDialog.Builder(this)
                    .setSingleChoiceItems(ndsList, checkedItemId) { dialog, which ->
                        checkedItemId = which
                        nds_value.text = ndsList[which]
                        transferData.nds = if (which == 0) 12 else 0
                        dialog.dismiss()
                    }
                    .show()
        }
        btn_continue.setOnClickListener {
            attemptToTransfer()
        }
        save_to_template.setOnClickListener {
            // Tapping the (hidden) template row flips the switch, so the whole row acts as the
            // toggle.
            save_to_switch.isChecked = !save_to_switch.isChecked
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results from both child screens are ignored, and the form stays as it is.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // The confirm screen finished successfully, so success is passed up and this screen
            // closes as well.
            1705 -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            1706 -> {
                if (data == null) {
                    return
                }
                // The chosen purpose code is written to the views and to transferData together,
                // keeping both the same.
                val knp = data.getParcelableExtra<KNP>("knp_item")
                purpose_code.setText(knp.code)
                purpose_desc.text = knp.description
                transferData.knp = knp.code
                transferData.knpDesc = knp.description
            }
        }
    }

    /**
     * Keeps the VAT text as the last part of the purpose. purpose.tag holds the text appended last
     * time, and when that text is still present, tag length + 1 characters are removed from the
     * end before appending. For example, "Pay X" with tag "X" and new value "Y" becomes "Pay Y".
     */
    fun setNDS(nds: String) {
        val purposeText = purpose.text.toString()
        if (purpose.tag == null) {
            purpose.setText(String.format("%s %s", purposeText, nds))
        } else {
            if (purpose.tag.toString() != nds) {
                if (purposeText.contains(purpose.tag.toString())) {
                    purpose.setText(
                            String.format(
                                    "%s %s",
                                    purposeText.substring(
                                            0,
                                            purposeText.length - (purpose.tag.toString().length + 1)
                                    ),
                                    nds
                            )
                    )
                } else {
                    purpose.setText(String.format("%s %s", purposeText, nds))
                }
            } else {
                if (purposeText.contains(nds)) {
                    purpose.setText(
                            String.format(
                                    "%s %s",
                                    purposeText.substring(0, purposeText.length - (nds.length + 1)),
                                    nds
                            )
                    )
                } else {
                    purpose.setText(String.format("%s %s", purposeText, nds))
                }
            }
        }
        // Remembering the appended text makes the next call replace it instead of stacking a
        // second copy.
        purpose.tag = nds
    }

    private fun showCalendarDialog(view: View) {
        val calendar = Calendar.getInstance(Locale.getDefault())
        // The picker opens on the date stored in the clicked layout's tag.
        calendar.time = Date(view.tag as Long)
        val dialog = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            view.tag = calendar.timeInMillis
            // The clicked layout holds exactly one of the two date fields, so the field found
            // tells which date was picked.
            var dateEditText = view.findViewById(R.id.doc_date) as EditText?
            if (dateEditText == null) {
                dateEditText = view.findViewById(R.id.value_date) as EditText?
            }
            dateEditText!!.setText(dateFormat.format(calendar.getTime()))
            // A value date only updates itself and then runs checkValueDate, which warns without
            // blocking.
            if (dateEditText.getId() == R.id.value_date) {
                transferData.valueDate = dateEditText.text.toString()
                checkValueDate()
            } else {
                // A document date later than the value date pushes the value date forward to
                // match. For example, picking doc date 05.03 while the value date is 03.03 makes
                // both 05.03.
                if ((value_date_layout.tag as Long) < calendar.timeInMillis) {
                    value_date_layout.tag = calendar.timeInMillis
                    value_date.setText(dateEditText.getText().toString())
                    transferData.valueDate = value_date.text.toString()
                }
                transferData.documentDate  = dateEditText.text.toString()
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // The value date cannot be earlier than the document date. Both branches set the minimum
        // to the document date's millis, since when the tags are equal they hold the same value.
        if (view.id == R.id.value_date_layout) {
            if (value_date_layout.tag == doc_date_layout.tag) {
                dialog.datePicker.minDate = value_date_layout.tag as Long
            } else {
                dialog.datePicker.minDate = doc_date_layout.tag as Long
            }
        } else {
            // Subtracting one second keeps today selectable, even though the picker's minimum
            // would otherwise be "now".
            dialog.datePicker.minDate = System.currentTimeMillis() - 1000
        }
        dialog.show()
    }

    private fun checkValueDate() {
        // The millisecond gap is cut down to whole days. A gap of 11 days warns, while 10 days and
        // 23 hours counts as 10 and does not.
        if (TimeUnit.DAYS.convert(value_date_layout.tag.toString().toLong() - doc_date_layout.tag.toString().toLong(), TimeUnit.MILLISECONDS) > 10) {
            showMessage(message = getString(R.string.starbusiness_value_date_incorrect))
        }
    }

    private fun showProgress(title: String, msg: String) {
        // Any dialog already shown is closed first, so only one is ever on screen. The new one is
        // indeterminate and cannot be cancelled by the user.
        hideProgress()
        progressDialog = ProgressDialog.show(this, title, msg, true, false)
    }

    fun hideProgress() {
        if (progressDialog != null) {
            progressDialog?.cancel()
        }
    }

    /**
     * Checks document number, purpose code, purpose, amount (only when visible), director and
     * chief accountant, in that order, and stops at the first failure. The scroll happens only
     * when that field shows no error yet, so repeated taps do not keep scrolling.
     */
    private fun attemptToTransfer() {
        if (doc_number.text == null || doc_number.text!!.isEmpty()) {
            if (doc_number.error == null || (doc_number.error != null && doc_number.error!!.isEmpty())) {
                // The parent's top plus the field's top gives the offset to scroll to inside the
                // container.
                transfer_fields_scroll_container.smoothScrollTo(0, (doc_number.parent as View).top + doc_number.top)
            }
            doc_number.error = getString(R.string.starbusiness_field_is_empty)
            doc_number.requestFocus()
            return
        } else {
            doc_number.clearFocus()
        }

        if (purpose_code.text == null || purpose_code.text!!.isEmpty()) {
            if (purpose_code.error == null || (purpose_code.error != null && purpose_code.error!!.isEmpty())) {
                transfer_fields_scroll_container.smoothScrollTo(0, (purpose_code.parent as View).top + purpose_code.top)
            }
            // Unlike the other fields, the purpose code field is not focused here, because it is
            // filled through the picker.
            purpose_code.error = getString(R.string.starbusiness_field_is_empty)
            return
        }

        if (purpose.text == null || purpose.text!!.isEmpty()) {
            if (purpose.error == null || (purpose.error != null && purpose.error!!.isEmpty())) {
                transfer_fields_scroll_container.smoothScrollTo(0, (purpose.parent as View).top + purpose.top)
            }
            purpose.error = getString(R.string.starbusiness_field_is_empty)
            purpose.requestFocus()
            return
        }

        if (amount_layout.visibility == View.VISIBLE) {
            if (amount.text == null || amount.text!!.isEmpty()) {
                if (amount.error == null || (amount.error != null && amount.error!!.isEmpty())) {
                    transfer_fields_scroll_container.smoothScrollTo(0, (amount.parent as View).top + amount.top)
                }
                amount.error = getString(R.string.starbusiness_field_is_empty)
                amount.requestFocus()
                return
            }
        }

        // A spinner with no items reports INVALID_POSITION. The sender section is expanded so the
        // picker becomes visible.
        if (director.selectedItemPosition == AdapterView.INVALID_POSITION) {
            showMessage(getString(R.string.starbusiness_error), getString(R.string.starbusiness_director_is_empty))
            if (sender_more_info_layout.visibility == View.GONE) {
                sender_header_layout.performClick()
            }
            return
        }

        if (chief_accountant.selectedItemPosition == AdapterView.INVALID_POSITION) {
            showMessage(getString(R.string.starbusiness_error), getString(R.string.starbusiness_pick_main_accountant))
            if (sender_more_info_layout.visibility == View.GONE) {
                sender_header_layout.performClick()
            }
            return
        }
        // The form is copied into transferData before any request, so the data that is sent
        // matches what is on screen.
        savePreConfirmTransfer()
        // Inside-bank, other-bank and between-account transfers use version 1, salary uses 2, and
        // pension and social use 3. Any other action type sends nothing.
        if (transferData.actionType == ActionType.getInsideBank()) {
            showProgress(getString(R.string.starbusiness_sending_data), getString(R.string.starbusiness_inside_bank))
            if (intent.getBooleanExtra("edit", false)) {
                editTransfer()
            } else {
                sendDataTransfer()
            }
        } else if (transferData.actionType == ActionType.getToAnotherBank()) {
            showProgress(getString(R.string.starbusiness_sending_data), getString(R.string.starbusiness_to_another_bank))
            if (intent.getBooleanExtra("edit", false)) {
                editTransfer()
            } else {
                sendDataTransfer()
            }
        } else if (transferData.actionType == ActionType.getBetweenAccounts()) {
            showProgress(getString(R.string.starbusiness_sending_data), getString(R.string.starbusiness_between_accounts))
            if (intent.getBooleanExtra("edit", false)) {
                editTransfer()
            } else {
                sendDataTransfer()
            }
        } else if (transferData.actionType == ActionType.getSalary()) {
            showProgress(getString(R.string.starbusiness_sending_data), getString(R.string.starbusiness_salary))
            if (intent.getBooleanExtra("edit", false)) {
                editTransfer(2)
            } else {
                sendDataTransfer(2)
            }
        } else if (transferData.actionType == ActionType.getPension()) {
            showProgress(getString(R.string.starbusiness_sending_data), getString(R.string.starbusiness_pension))
            if (intent.getBooleanExtra("edit", false)) {
                editTransfer(3)
            } else {
                sendDataTransfer(3)
            }
        } else if (transferData.actionType == ActionType.getSocial()) {
            showProgress(getString(R.string.starbusiness_sending_data), getString(R.string.starbusiness_social))
            if (intent.getBooleanExtra("edit", false)) {
                editTransfer(3)
            } else {
                sendDataTransfer(3)
            }
        }
    }

    /**
     * Copies the editable fields into transferData, including the selected director and accountant
     * positions. Both the send path and onBackPressed call it.
     */
    private fun savePreConfirmTransfer() {
        transferData.directorIndItem = director.selectedItemPosition
        transferData.chiefAccountantIndItem = chief_accountant.selectedItemPosition
        transferData.purpose = purpose.text.toString()
        transferData.docNumber = doc_number.text.toString()
        transferData.knp = purpose_code.text.toString()
        transferData.knpDesc = purpose_desc.text.toString()
    }

    /**
     * Success is handled by SendDataTransferCallback, which holds this activity. On failure the
     * progress dialog is closed and the message is shown.
     */
    private fun sendDataTransfer(ver: Int = 1) {
        App.networkComponent.transfersPresenter().makeTransfer(transferData, ver, SendDataTransferCallback(this), {
            hideProgress()
            checkInternetConnection(it)
        })
    }

    /**
     * Takes the same arguments as sendDataTransfer, but the version comes first in the presenter
     * call.
     */
    private fun editTransfer(version: Int = 1) {
        App.networkComponent.transfersPresenter().editTransfer(version, transferData, EditTransferCallback(this), {
            hideProgress()
            checkInternetConnection(it)
        })
    }

    /**
     * With approval type 0 the transfer goes to the confirm screen as request 1705. Any other
     * value means it needs approval, and acknowledging the message ends this screen with
     * RESULT_OK.
     */
    fun moveToConfirmTransfer() {
        if (transferData.approvalType == 0) {
            startActivityForResult(Intent(this, ConfirmTransferActivity::class.java).apply {
                putExtra(const.TRANSFER_DATA, transferData)
            }, 1705)
        } else {
            showMessage(message = getString(R.string.starbusiness_need_approve_transfer), positiveListener = DialogInterface.OnClickListener { _, _ ->
                setResult(Activity.RESULT_OK)
                finish()
            })
        }

    }

    private fun checkInternetConnection(message: String) {
        // A live connection means the server's message is shown. Without one, a generic
        // connection-aborted message replaces it.
        if (checkNetwork(this)) {
            showMessage(getString(R.string.starbusiness_error), message)
        } else {
            showMessage(getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
        }
    }

    /**
     * Edits are saved even when leaving without sending, and the caller gets the updated
     * transferData under result code 1.
     */
    override fun onBackPressed() {
        savePreConfirmTransfer()
        val intent = Intent().apply { putExtra(const.TRANSFER_DATA, transferData) }
        setResult(saveOnBackPressed, intent)
        super.onBackPressed()
    }
}
