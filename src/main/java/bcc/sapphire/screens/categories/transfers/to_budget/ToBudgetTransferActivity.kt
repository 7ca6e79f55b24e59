/*
 * Runs a screen where a budget transfer or a fines payment is filled in, sent or edited, and then
 * confirmed. onCreate reads a TransferData from the launching intent and shows the beneficiary and
 * sender details from it. The user edits the document number, dates, KNP, KBK, purpose and amount.
 * That one transferData object is the state every handler shares: pickers and watchers write into
 * it, and saveBudgetTransfer copies the form into it before it is sent, edited or handed back on
 * back press. Reference screens and the confirmation screen report back through onActivityResult,
 * matched by the request codes 1706, 1711 and 1705.
 */
package bcc.sapphire.screens.categories.transfers.to_budget

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.`const`
import bcc.sapphire.model.transfers.TransferData
import bcc.sapphire.screens.categories.transfers.adapter.SimplePersonAdapter
import bcc.sapphire.screens.categories.transfers.confirm.ConfirmTransferActivity
import bcc.sapphire.screens.reference.KBKReferenceActivity
import bcc.sapphire.screens.reference.KnpReferenceActivity
import bcc.sapphire.utils.ActionType
import bcc.sapphire.utils.KnpChecker
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.showMessage

import co.dravera.currencymask.TextChangedListener
import co.dravera.currencymask.currencyFormatter
import co.dravera.currencymask.rawText

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_transfer_to_budget.*

import kz.landavo.database.entity.KBK
import kz.landavo.database.entity.KNP

class ToBudgetTransferActivity : AppCompatActivity() {
    /**
     * Set once in onCreate from the launching intent and mutated by every handler. The same object
     * is sent to the server and returned to the caller in result intents.
     */
    private lateinit var transferData: TransferData
    /**
     * Formats dates both for display and for the documentDate and valueDate strings stored in
     * transferData, so both use the same day.month.year text.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    private var ndsList: Array<String> = arrayOf()
    /**
     * Result code for leaving with a saved draft. Its value of 1 keeps it apart from RESULT_OK
     * (-1) and RESULT_CANCELED (0), so the caller can tell a back press from a completed or
     * cleared transfer.
     */
    private val saveOnBackPressed = 1

    /**
     * Filled asynchronously by loadPreferenceList. Until that callback runs it is empty, and the
     * purpose code watcher filters against whatever the list holds at the moment of each
     * keystroke.
     */
    public val kNPList = arrayListOf<KNP>();

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer_to_budget)

        // Starts the KNP list request before any view is populated, so the list may still be
        // loading when setBudgetInfo writes the initial purpose code.
        loadPreferenceList()

        // The extra must be present, because every following line dereferences transferData.
        transferData = intent.getParcelableExtra(const.TRANSFER_DATA)
        ndsList = resources.getStringArray(R.array.nds_list)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.starbusiness_to_budget)

        // A budget transfer hides the fixed fines amount and keeps the editable amount. A fines
        // payment does the reverse: it shows totalAmount read-only and locks the KNP, KBK and
        // purpose fields with the values already in transferData.
        if (transferData.actionType == ActionType.getBudget()) {
            fines_payment_amount_layout.visibility = View.GONE
            text_fines_payment_amount_layout.visibility = View.GONE
        } else if (transferData.actionType == ActionType.getPaymentOfFines()) {
            amount_layout.visibility = View.GONE
            fines_payment_amount.text = transferData.totalAmount.toString()

            purpose_code_layout.isEnabled = false
            purpose_code.setText(transferData.knp)
            kbk_layout.isEnabled = false
            kbk_code.text = transferData.kbkCode
            purpose.isEnabled = false
            purpose.setText(transferData.purpose)
        }

        amount.addTextChangedListener(object : TextChangedListener() {
            override fun onTextChanged(before: String, old: String, new: String, after: String) {
                // Reformats the amount as currency on each edit, passing 24 as the length
                // argument. The returned cursor position keeps the caret in place after the text
                // is rewritten.
                val (text, selection) = currencyFormatter(before, old, new, after, 24)
                updateEditText {
                    amount.setText(text)
                    amount.setSelection(selection)
                }
            }
        })

        receiver_name.text = String.format("%s %s %s", transferData.beneficiary.firstname, transferData.beneficiary.lastname, transferData.beneficiary.middlename)
        ind_number.text = transferData.beneficiary.iin
        kbe.text = transferData.beneficiary.kod
        bank.text = String.format("%s (%s)", transferData.beneficiary.bank_name, transferData.beneficiary.bank_id)
        account.text = transferData.beneficiary.account

        doc_number.setText(transferData.docNumber)
        doc_number.setSelection(doc_number.length())
        // The layout tags hold the chosen dates as epoch milliseconds, and the text fields only
        // display them. showCalendarDialog and checkValueDate compare these tags, so the tags and
        // the text must be kept in step.
        doc_date_layout.tag = System.currentTimeMillis()
        doc_date.setText(dateFormat.format(Date(doc_date_layout.tag as Long)))
        // The value date starts equal to the document date, both set to the current moment.
        value_date_layout.tag = doc_date_layout.tag
        value_date.setText(doc_date.text.toString())
        setBudgetInfo()

        // Stores the initial dates so that a transfer sent without opening either picker still
        // carries them.
        transferData.documentDate = doc_date.text.toString()
        transferData.valueDate = value_date.text.toString()

        sender_company.text = transferData.sender.name
        sender_account_number.text = transferData.sender.accountNumber
        sender_ind_number.text = transferData.sender.indNumber
        sender_code.text = transferData.sender.code
        sender_bank.text = String.format("%s (%s)", transferData.sender.bankName, transferData.sender.bik)

        director.adapter = SimplePersonAdapter(this, transferData.director)
        chief_accountant.adapter = SimplePersonAdapter(this, transferData.chiefAccountant)
        switcher_label.setText(R.string.starbusiness_send_copy_to_mail)
        save_to_template.visibility = View.GONE
        continue_layout.visibility = View.VISIBLE
        btn_continue.setText(R.string.starbusiness_make_transfer)

        setListeners()
    }

    /**
     * Appends the fetched KNP entries with addAll. Calling it again would add the entries a second
     * time. On failure it shows the error text in a dialog, and kNPList stays empty.
     */
    private fun loadPreferenceList() {
        App.networkComponent.preferencePresenter().getKNPList({
            kNPList.addAll(it)
        }, { error ->
            showMessage(
                this,
                getString(R.string.starbusiness_error),
                error
            )
        })
    }

    private fun setListeners() {
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        sender_header_layout.setOnClickListener {
            // Toggles the sender details between GONE and VISIBLE, and switches the label and
            // arrow icon to match the new state.
            sender_more_info_layout.visibility = when (sender_more_info_layout.visibility) {
                View.GONE -> {
                    group_ind_desc.setText(R.string.starbusiness_hide_info)
                    group_indicator.setImageResource(R.drawable.icon_up)
                    View.VISIBLE
                }
                else -> {
                    group_ind_desc.setText(R.string.starbusiness_more_info)
                    group_indicator.setImageResource(R.drawable.icon_down)
                    View.GONE
                }
            }
        }

        remove.setOnClickListener {
            // After the user confirms, returns RESULT_CANCELED with an intent whose action is
            // "clear" and closes the screen. The caller can use that action to reset the receiver.
            showMessage(this, getString(R.string.starbusiness_confirm), getString(R.string.starbusiness_confirm_delete_receiver_info),
                getString(R.string.starbusiness_no), getString(R.string.starbusiness_yes), null, DialogInterface.OnClickListener { _, _ ->
                    setResult(Activity.RESULT_CANCELED, Intent("clear"))
                    finish()
                })
        }

        doc_date_layout.setOnClickListener { view -> showCalendarDialog(view) }
        value_date_layout.setOnClickListener { view -> showCalendarDialog(view) }

        // Opens the KNP reference with transferData.knpList. The pick comes back under request
        // code 1706.
        purpose_code_layout.setOnClickListener { v ->
            purpose_code.error = null
            val activity = Intent(v.context, KnpReferenceActivity::class.java)
            activity.putParcelableArrayListExtra("knp_list", transferData.knpList)
            startActivityForResult(activity, 1706)
        }

        kbk_layout.setOnClickListener { v -> startActivityForResult(Intent(v.context, KBKReferenceActivity::class.java), 1711) }

        // Each text change runs filterKnps against kNPList. The first callback fills the
        // description and stores the code and description in transferData; the second clears the
        // field and both values. Clearing the field with setText re-enters this watcher with empty
        // text.
        purpose_code.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    KnpChecker.filterKnps(kNPList, s.toString(), { knp ->
                        purpose_desc.text = knp.description
                        transferData.knp = knp.code
                        transferData.knpDesc = knp.description
                    }, {
                        purpose_code.setText("")
                        purpose_desc.text = ""
                        transferData.knp = ""
                        transferData.knpDesc = ""
                    })
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        btn_continue.setOnClickListener { attemptToTransfer() }

        save_to_template.setOnClickListener {
            save_to_switch.isChecked = !save_to_switch.isChecked
        }

    }

    /**
     * Copies the stored purpose, KNP and KBK into the form. For a budget transfer the amount is
     * filled only when it is non-zero, so a new transfer starts with an empty amount field rather
     * than "0.0".
     */
    private fun setBudgetInfo() {
        purpose.setText(if (transferData.purpose.isNotEmpty()) transferData.purpose else "")
        purpose_code.setText(if (transferData.knp.isNotEmpty()) transferData.knp else "")
        purpose_desc.text = if (transferData.knpDesc.isNotEmpty()) transferData.knpDesc else ""
        kbk_code.text = if (transferData.kbkCode.isNotEmpty()) transferData.kbkCode else ""
        if (transferData.actionType == ActionType.getBudget()) {
            if (transferData.totalAmount != 0.0) {
                amount.setText(transferData.totalAmount.toString())
            }
        }
        Log.d("TransferData", transferData.purpose)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, including a cancelled confirmation screen,
        // which leaves this form open.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1706 -> {
                if (data == null) return
                val knp = data.getParcelableExtra<KNP>("knp_item")
                // Setting the text also fires the purpose code watcher, which runs filterKnps on
                // the picked code.
                purpose_code.setText(knp.code)
                purpose_desc.text = knp.description
                transferData.knp = knp.code
                transferData.knpDesc = knp.description
            }
            1711 -> {
                if (data == null) return
                val kbk = data.getParcelableExtra<KBK>("extra_data")
                kbk_code.text = kbk.code
                kbk_desc.text = kbk.description
                // Only the KBK code goes into transferData; the description is shown on screen
                // only.
                transferData.kbkCode = kbk.code
            }
            1705 -> {
                // The confirmation screen succeeded, so RESULT_OK is passed up to the caller and
                // this screen closes.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * view is one of the two date layouts. Its tag seeds the picker, and the pick is written back
     * to that same tag.
     */
    private fun showCalendarDialog(view: View) {
        val calendar = Calendar.getInstance(Locale.getDefault())
            calendar.time = Date(view.tag as Long)
            val date = DatePickerDialog.OnDateSetListener { _, year, month, day ->
                calendar.set(year, month, day)
                view.tag = calendar.timeInMillis
                // Each layout holds one of the two EditTexts. Looking up doc_date first and
                // falling back to value_date tells the listener which date was picked.
                var textView = view.findViewById<EditText>(R.id.doc_date)
                if (textView == null) textView = view.findViewById(R.id.value_date)
                textView.setText(dateFormat.format(calendar.time))
                if (textView.id == R.id.value_date) {
                    transferData.valueDate = textView.text.toString()
                    checkValueDate()
                } else {
                    // Keeps the value date from falling before the document date. For example, if
                    // both tags hold today and the document date is moved two days ahead, the
                    // value date moves to that day too. Moving the document date earlier leaves
                    // the value date as it is.
                    if ((value_date_layout.tag as Long) < calendar.timeInMillis) {
                        value_date_layout.tag = calendar.timeInMillis
                        value_date.setText(textView.text.toString())
                        transferData.valueDate = value_date.text.toString()
                    }
                    transferData.documentDate = textView.text.toString()
                }
            }
            val dialog = DatePickerDialog(this, date, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            if (view.id == R.id.value_date_layout) {
                // Either branch sets the minimum to the document date, because when the tags are
                // equal the value tag is the document date. The value date can therefore never be
                // picked before the document date.
                if (value_date_layout.tag == doc_date_layout.tag) {
                    dialog.datePicker.minDate = value_date_layout.tag as Long
                } else {
                    dialog.datePicker.minDate = doc_date_layout.tag as Long
                }
            } else {
                // The document date minimum is one second before now, so today stays selectable
                // while past days are blocked.
                dialog.datePicker.minDate = System.currentTimeMillis() - 1000
            }
            dialog.show()
        }

        private fun checkValueDate() {
            // Converts the gap between the two tag timestamps to whole days, dropping any
            // remainder. A gap of 10 days and 23 hours gives 10 and raises no warning; 11 days
            // gives 11 and shows the message. The date is kept either way.
            val dateDiff = value_date_layout.tag.toString().toLong() - doc_date_layout.tag.toString().toLong()
            val diff = TimeUnit.DAYS.convert(dateDiff, TimeUnit.MILLISECONDS)
            if (diff > 10) showMessage(this, null, getString(R.string.starbusiness_value_date_incorrect))

        }

        private fun attemptToTransfer() {
            // Evaluation stops at the first empty field, so later fields are not checked in that
            // pass. The amount is required only for a budget transfer, because a fines payment
            // uses the fixed totalAmount.
            if (!isFieldEmpty(doc_number, R.string.starbusiness_field_is_empty)
                && !isFieldEmpty(purpose_code, R.string.starbusiness_field_is_empty)
                && !isFieldEmpty(purpose, R.string.starbusiness_field_is_empty)
                && !(transferData.actionType == ActionType.getBudget() && isFieldEmpty(amount, R.string.starbusiness_input_transfer_amount))
            ) {
                saveBudgetTransfer()
                // The boolean "edit" extra chooses between updating an existing payment and
                // creating a new one. Both paths pass 4 as the version.
                if (intent.getBooleanExtra("edit", false)) editTransfer(4) else sendDataTransfer(4)
            }
        }

        /**
         * Copies the form into transferData. It is called before sending and on back press, so the
         * draft handed back reflects the screen.
         */
        private fun saveBudgetTransfer() {
            transferData.docNumber = doc_number.text.toString()
            transferData.directorIndItem = director.selectedItemPosition
            transferData.chiefAccountantIndItem = chief_accountant.selectedItemPosition
            transferData.purpose = purpose.text.toString()
            transferData.knp = purpose_code.text.toString()
            transferData.knpDesc = purpose_desc.text.toString()
            transferData.kbkCode = kbk_code.text.toString()
            Log.e("experience", transferData.purpose)
            if (transferData.actionType == ActionType.getBudget()) {
                // If the amount is empty it returns early, and totalAmount keeps its previous
                // value.
                if (isFieldEmpty(amount, R.string.starbusiness_input_transfer_amount)) return
                transferData.totalAmount = amount.rawText().toDouble()
            }
        }

        /**
         * The template save needs the paymentId returned by makeTransfer, so it runs only inside
         * the success callback.
         */
        private fun sendDataTransfer(ver: Int = 1) {
            val dialog = ProgressDialog.show(this, getString(R.string.starbusiness_sending_data), getString(R.string.starbusiness_to_budget))
            val transfersPresenter = App.networkComponent.transfersPresenter()
            transfersPresenter.makeTransfer(transferData, ver, { result ->
                transferData.paymentId = result.paymentId
                if (transferData.saveToTemp) {
                    dialog.setMessage(getString(R.string.starbusiness_saving_to_template))
                    // If the template save fails while the network is up, the user still reaches
                    // confirmation after tapping the dialog. If the network is down, the screen
                    // stays open with a connection message.
                    App.networkComponent.transfersPresenter().saveToTemplate(transferData.paymentId, transferData.tempName,
                        { dialog.dismiss(); moveToConfirmTransfer() }, { error ->
                        dialog.dismiss()
                        if (checkNetwork(this)) {
                            showMessage(this, null, error, null, null, null, DialogInterface.OnClickListener { _, _ -> moveToConfirmTransfer() })
                        } else {
                            showMessage(this, getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
                        }
                    })
                } else {
                    dialog.dismiss()
                    moveToConfirmTransfer()
                }
            }, { error -> dialog.dismiss(); checkInternetConnection(error) })
        }

        private fun editTransfer(version: Int = 1) {
            val dialog = ProgressDialog.show(this, getString(R.string.starbusiness_sending_data), getString(R.string.starbusiness_to_budget))
            val transfersPresenter = App.networkComponent.transfersPresenter()
            // Sets RESULT_OK with the updated transferData before any template save. The caller
            // therefore receives the edit whether or not the template save succeeds, since every
            // path then calls finish.
            transfersPresenter.editTransfer(version, transferData, { _ ->
                val intent = Intent()
                intent.putExtra(const.TRANSFER_DATA, transferData)
                setResult(Activity.RESULT_OK, intent)
                if (transferData.saveToTemp) {
                    dialog?.setMessage(getString(R.string.starbusiness_saving_to_template))
                    // Uses the paymentId already held in transferData, because this path does not
                    // create a new payment.
                    App.networkComponent.transfersPresenter().saveToTemplate(transferData.paymentId, transferData.tempName,
                        { dialog?.cancel(); finish() }, { error ->
                        dialog?.cancel()
                        showMessage(this, null, error, null, null, null, DialogInterface.OnClickListener { _, _ -> finish() })
                    })
                } else {
                    dialog?.cancel()
                    finish()
                }
            }, { error -> dialog?.cancel(); checkInternetConnection(error) })
        }

        fun moveToConfirmTransfer() {
            // An approvalType of 0 goes to the confirmation screen, whose result arrives as 1705.
            // Any other value only informs the user, then returns RESULT_OK and closes.
            if (transferData.approvalType == 0) {
                val activity = Intent(this@ToBudgetTransferActivity, ConfirmTransferActivity::class.java)
                activity.putExtra(const.TRANSFER_DATA, transferData)
                startActivityForResult(activity, 1705)
            } else {
                showMessage(this, null, getString(R.string.starbusiness_need_approve_transfer), null, null, null, DialogInterface.OnClickListener { _, _ ->
                    setResult(Activity.RESULT_OK)
                    finish()
                })
            }
        }

        /**
         * If the network is reachable, the server's error text is shown. Otherwise a generic
         * connection message replaces it.
         */
        private fun checkInternetConnection(error: String) {
            if (checkNetwork(this)) {
                showMessage(this, getString(R.string.starbusiness_error), error)
            } else {
                showMessage(this, getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
            }
        }

        override fun onBackPressed() {
            // Saves the current form into transferData first, so the caller gets the draft with
            // result code saveOnBackPressed instead of losing the edits.
            saveBudgetTransfer()
            val intent = Intent()
            intent.putExtra(const.TRANSFER_DATA, transferData)
            setResult(saveOnBackPressed, intent)
            super.onBackPressed()
        }
    }
