/*
 * Drives a currency-conversion transfer form: it fills the screen from a TransferData passed as
 * the "transfer_data" extra or, when that is absent, builds one through three nested presenter
 * calls (user info, accounts, then the template whose id is the "extra_data" extra). The
 * transferData field is the shared state that every step reads and mutates, mostly through
 * non-null assertions, so it must exist before any form method runs. On submit it validates the
 * fields in order, copies them into transferData, fetches the next work day for the deal type,
 * sends the conversion, optionally saves it as a template, and then either opens the confirm
 * screen or reports that approval is needed. Outcomes reach the caller through setResult codes and
 * the request codes 1705 and 1714.
 */
package bcc.sapphire.screens.categories.transfers.conversion

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.not_grouped.Person
import bcc.sapphire.model.ordering.Currency
import bcc.sapphire.model.transfers.ConversionData
import bcc.sapphire.model.transfers.TransferData
import bcc.sapphire.screens.categories.transfers.adapter.CurrencyListAdapter
import bcc.sapphire.screens.categories.transfers.adapter.SimplePersonAdapter
import bcc.sapphire.screens.reference.DealTargetPreferenceActivity
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.isContainName
import bcc.sapphire.utils.showMessage
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.activity_transfer_conversion.*
import kz.landavo.database.entity.CountryCode

class ConversionTransferActivity : AppCompatActivity() {
    /**
     * Initialized only in buildInterface; showSelectDialog reaches it only through a listener that
     * buildInterface registers, so it is set before first use.
     */
    private lateinit var dealTypeAdapter: CurrencyListAdapter
    /**
     * Day.month.year pattern used for the document date shown and stored in transferData.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    /**
     * Central form state, null until it comes from the intent or from template loading;
     * buildInterface and everything after it assume it is non-null.
     */
    var transferData: TransferData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_transfer_conversion)

        toolbar.setTitle(R.string.starbusiness_converting_conversion)
        toolbar.setNavigationOnClickListener { finish() }
        // Default result, so leaving through the toolbar or finish() reports cancel unless a later
        // step overwrites it.
        setResult(Activity.RESULT_CANCELED)

        val intent = intent
        transferData = intent.getParcelableExtra("transfer_data")

        // Without a ready TransferData the form is built only after the asynchronous loading chain
        // completes.
        if (transferData == null) {
            loadDataFromHistory()
        } else {
            buildInterface()
        }
    }

    private fun buildInterface() {
        doc_number.setText(transferData!!.docNumber)
        doc_number.setSelection(doc_number.length())

        // The tag keeps the raw millisecond timestamp so the date can be reformatted from it; the
        // document date is always today, not a value from transferData.
        doc_date_layout.setTag(System.currentTimeMillis())
        doc_date.setText(dateFormat.format(Date(doc_date_layout.getTag() as Long)))
        transferData!!.documentDate = doc_date.text.toString()

        from_currency.setText(transferData!!.conversionData!!.debtCurrency)
        to_currency.setText(transferData!!.conversionData!!.creditCurrency)

        account_debt.setText(transferData!!.conversionData!!.debtAccount)
        account_credit.setText(transferData!!.conversionData!!.creditAccount)

        val context: Context = this
        director.adapter = SimplePersonAdapter(context, transferData!!.director)
        // Selection is posted so it runs after the spinner has been attached to its adapter and
        // laid out.
        director.post { director.setSelection(transferData!!.directorIndItem) }

        chief_accountant.adapter = SimplePersonAdapter(context, transferData!!.chiefAccountant)
        chief_accountant.post { chief_accountant.setSelection(transferData!!.chiefAccountantIndItem) }

        // -1 marks no deal type chosen; setConversionInfo, called at the end of this method,
        // replaces it with 0 to 4 via presetDealType.
        if (deal_type.tag == null) deal_type.tag = -1

        val dealTypes = ArrayList<Currency>(3)

        // List order fixes the indices TOD 0, TOM 1, SPOT 2, FUND 3, FUND_TOM 4, which must match
        // the tags that presetDealType assigns.
        dealTypes.add(Currency(getString(R.string.starbusiness_deal_type_tod), "TOD"))
        dealTypes.add(Currency(getString(R.string.starbusiness_deal_type_tom), "TOM"))
        dealTypes.add(Currency(getString(R.string.starbusiness_deal_type_spot), "SPOT"))
        dealTypes.add(Currency(getString(R.string.starbusiness_deal_type_fund), "FUND"))
        dealTypes.add(Currency(getString(R.string.starbusiness_deal_type_fund_tom), "FUND_TOM"))
        dealTypeAdapter = CurrencyListAdapter(context)
        dealTypeAdapter.setItems(dealTypes)

        // When opened from the templates list, the save-to-template option is hidden.
        if (intent.getBooleanExtra("templates", false)) {
            save_to_temp_layout.visibility = View.GONE
        }

        switcher_label.setText(R.string.starbusiness_send_copy_to_mail)

        continue_layout.visibility = View.VISIBLE
        btn_continue.setText(R.string.starbusiness_make_transfer)

        // Listeners are set before setConversionInfo writes the deal fields.
        setListeners()
        setConversionInfo()
    }

    private fun loadDataFromHistory() {
        // Every completion path of the chain below closes this dialog.
        val dialog = ProgressDialog.show(this, null, getString(R.string.starbusiness_data_load))
        // First step copies the user profile into a fresh TransferData and its sender.
        App.networkComponent.transfersPresenter().getUserInfo({ user ->
            transferData = TransferData()
            transferData!!.confirmType = user.confirmType
            transferData!!.approvalType = user.approvalType
            transferData!!.sender.phone = user.phone
            transferData!!.sender.name = user.customer_name
            transferData!!.sender.bik = user.bankId
            transferData!!.sender.indNumber = user.bin
            transferData!!.sender.bankName = user.bankName
            transferData!!.sender.code = user.code

            // Second step, run only after user info succeeds, supplies the document number and the
            // signatory lists.
            App.networkComponent.transfersPresenter().loadAccounts({ accounts ->
                transferData!!.docNumber = accounts.docNumber
                transferData!!.director = accounts.directorList
                transferData!!.chiefAccountant = accounts.chiefAccountantList

                // Third step loads the template whose id came in the "extra_data" extra,
                // defaulting to -1.
                App.networkComponent.transfersPresenter().getTemplate(intent.getIntExtra("extra_data", -1),
                        { templateData ->
                            dialog.dismiss()
                            save_to_temp_layout.visibility = View.GONE
                            // True only when the conversion list is non-null and non-empty;
                            // otherwise the dialog closes but buildInterface is never called and
                            // the form stays unfilled.
                            if (templateData.conversion?.isEmpty() == false) {
                                transferData!!.totalAmount = templateData.conversion!![0].amount
                                // A result of -1 means the template's name is not in the list.
                                // Example: directors [A, B] and template chief C give [C, A, B]
                                // with index 0 selected.
                                transferData!!.directorIndItem = isContainName(templateData.conversion!![0].chief, transferData!!.director)
                                if (transferData!!.directorIndItem == -1) {
                                    transferData!!.directorIndItem = 0
                                    transferData!!.director.add(0, Person(templateData.conversion!![0].chief))
                                }
                                transferData!!.chiefAccountantIndItem = isContainName(templateData.conversion!![0].mainbk, transferData!!.chiefAccountant)
                                if (transferData!!.chiefAccountantIndItem == -1) {
                                    transferData!!.chiefAccountantIndItem = 0
                                    transferData!!.chiefAccountant.add(0, Person(templateData.conversion!![0].mainbk))
                                }

                                // Only the first template conversion entry is used; its debit and
                                // credit currency and account fill a new ConversionData.
                                transferData!!.conversionData = ConversionData()
                                transferData!!.conversionData!!.debtCurrency = templateData.conversion!![0].scurrency_db
                                transferData!!.conversionData!!.debtAccount = templateData.conversion!![0].account_db
                                transferData!!.conversionData!!.creditCurrency = templateData.conversion!![0].scurrency_cr
                                transferData!!.conversionData!!.creditAccount = templateData.conversion!![0].account_cr

                                transferData!!.purpose = templateData.conversion!![0].narrative

                                transferData!!.conversionData!!.dealType = templateData.conversion!![0].trans_types
                                transferData!!.conversionData!!.dealTargetCode = templateData.conversion!![0].purpose
                                transferData!!.conversionData!!.dealTargetDesc = templateData.conversion!![0].purpose_descr

                                // These three calls are repeated by setConversionInfo once
                                // buildInterface runs.
                                deal_target.text = transferData!!.conversionData!!.dealTargetDesc
                                presetDealType(transferData!!.conversionData!!.dealType)
                                special_conditions.setText(transferData!!.purpose)

                                // The remove action is hidden for forms loaded from a template.
                                remove.visibility = View.GONE
                                // Marks the transfer as an internal currency conversion for the
                                // later submit.
                                transferData!!.transferType = "internal.currency.convert"

                                buildInterface()
                            }
                        },
                        { error ->
                            dialog.dismiss()
                            checkInternetConnection(error)
                        })
            },
                    { error ->
                        dialog.dismiss()
                        checkInternetConnection(error)
                    })
        },
                { error ->
                    dialog.cancel()
                    checkInternetConnection(error)
                })
    }

    private fun setConversionInfo() {
        deal_target.text = transferData!!.conversionData!!.dealTargetDesc
        presetDealType(transferData!!.conversionData!!.dealType)
        special_conditions.setText(transferData!!.purpose)
        // Logs the purpose at error level under the tag "transfer".
        Log.e("transfer", transferData!!.purpose)
        // Writes the same text that presetDealType has just set.
        deal_type.text = transferData!!.conversionData!!.dealType
    }

    private fun setListeners() {
        remove.setOnClickListener {
            showMessage(this,
                    getString(R.string.starbusiness_confirm),
                    getString(R.string.starbusiness_confirm_delete_receiver_info),
                    getString(R.string.starbusiness_no),
                    getString(R.string.starbusiness_yes),
                    null,
                    DialogInterface.OnClickListener { _, _ ->
                        setResult(Activity.RESULT_CANCELED, Intent("clear"))
                        finish()
                    })
        }

        deal_target_layout.setOnClickListener {
            deal_target.error = null
            val intent = Intent(this, DealTargetPreferenceActivity::class.java)
            // Passes the current ConversionData to the picker; its answer arrives in
            // onActivityResult under 1714.
            intent.putExtra("extra_data", transferData!!.conversionData as Parcelable?)
            startActivityForResult(intent, 1714)
        }

        deal_type_layout.setOnClickListener {
            deal_type.error = null
            showSelectDialog()
        }

        btn_continue.setOnClickListener {
            attemptToTransfer()
        }
    }

    private fun presetDealType(type: String) {
        deal_type.text = type
        // Maps the deal type code to the adapter index and the value date label. Example: "TOM"
        // sets tag 1 and the label "value date: " plus the TOM string; any unmatched code,
        // FUND_TOM included, falls to tag 4.
        value_date.text = when (type) {
            "SPOT" -> {
                deal_type.tag = 2
                getString(R.string.starbusiness_value_date) + ": " + getString(R.string.starbusiness_deal_type_spot)
            }
            "TOD" -> {
                deal_type.tag = 0
                getString(R.string.starbusiness_value_date) + ": " + getString(R.string.starbusiness_deal_type_tod)
            }
            "TOM" -> {
                deal_type.tag = 1
                getString(R.string.starbusiness_value_date) + ": " + getString(R.string.starbusiness_deal_type_tom)
            }
            "FUND" -> {
                deal_type.tag = 3
                getString(R.string.starbusiness_value_date) + ": " + getString(R.string.starbusiness_deal_type_fund)
            }
            else -> {
                deal_type.tag = 4
                getString(R.string.starbusiness_value_date) + ": " + getString(R.string.starbusiness_deal_type_fund_tom)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK are ignored for both request codes, so a cancelled picker
        // or confirm screen changes nothing.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // The confirm screen succeeded, so success is passed up and this screen closes too.
            1705 -> {
                setResult(RESULT_OK)
                finish()
            }
            1714 -> {
                // The picker returns a CountryCode whose code and description become the deal
                // target.
                val countryCode = data!!.getParcelableExtra<CountryCode>("extra_data")
                deal_target.text = countryCode.description
                transferData!!.conversionData!!.dealTargetCode = countryCode.code
                transferData!!.conversionData!!.dealTargetDesc = countryCode.description
            }
        }
    }

    /**
     * Returns true and marks the field with the message both inline and in a dialog when its text
     * is empty; a non-empty field only has its error cleared.
     */
    private fun isTextEmpty(field: TextView, msg: Int): Boolean {
        field.error = null
        if (field.text == null || field.text.isEmpty()) {
            field.error = field.context.getString(msg)
            showMessage(this, null, getString(msg))
            return true
        }
        return false
    }

    private fun showSelectDialog() {
        // The tag must hold an Int here; buildInterface ensures that with -1 or the index set by
        // presetDealType.
        dealTypeAdapter.setCurrentItem(deal_type.tag as Int)
        AlertDialog.Builder(this)
                .setTitle(R.string.starbusiness_deal_type)
                .setSingleChoiceItems(dealTypeAdapter, 0, null)
                .setPositiveButton(R.string.starbusiness_ok) { _, _ ->
                    transferData!!.conversionData!!.dealType = dealTypeAdapter.desc
                    deal_type.tag = dealTypeAdapter.index
                    deal_type.text = transferData!!.conversionData!!.dealType
                    value_date.text = "${getString(R.string.starbusiness_value_date)}: ${dealTypeAdapter.value}"
                }
                .create().show()
    }

    private fun attemptToTransfer() {
        // Fields are checked in screen order and the first empty one stops the submit. Scrolling
        // happens only when no error is shown yet, so repeated taps on an unchanged field do not
        // scroll again.
        if (doc_number.text == null || doc_number.text.isEmpty()) {
            if (doc_number.error == null || doc_number.error.isEmpty()) {
                transfer_fields_scroll_container.smoothScrollTo(0, (doc_number.parent as View).top + doc_number.top)
            }
            doc_number.error = getString(R.string.starbusiness_field_is_empty)
            doc_number.requestFocus()
            return
        }
        // Clears focus from the document number once it passes.
        doc_number.clearFocus()

        // Deal target and deal type are chosen through pickers, so they get an error but no focus
        // request.
        if (deal_target.text == null || deal_target.text.isEmpty()) {
            if (deal_target.error == null || deal_target.error.isEmpty()) transfer_fields_scroll_container.smoothScrollTo(0, (deal_target.parent as View).top + deal_target.top)
            deal_target.error = getString(R.string.starbusiness_select_deal_target)
            return
        }

        if (deal_type.text == null || deal_type.text.isEmpty()) {
            if (deal_type.error == null || deal_type.error.isEmpty()) transfer_fields_scroll_container.smoothScrollTo(0, (deal_type.parent as View).top + deal_type.top)
            deal_type.error = getString(R.string.starbusiness_select_deal_type)
            return
        }

        if (special_conditions.text == null || special_conditions.text.isEmpty()) {
            if (special_conditions.error == null || special_conditions.error.isEmpty()) {
                transfer_fields_scroll_container.smoothScrollTo(0, (special_conditions.parent as View).top + special_conditions.top)
            }
            special_conditions.error = getString(R.string.starbusiness_special_conditions_is_empty)
            special_conditions.requestFocus()
            return
        }

        // Form values must be copied into transferData before the network calls read it.
        saveConversationTransfer()

        val dialog = ProgressDialog.show(this, getString(R.string.starbusiness_sending_data), getString(R.string.starbusiness_converting_conversion))
        // The value date depends on the deal type and must be known before makeConverting sends
        // transferData.
        App.networkComponent.transfersPresenter().getNextWorkDay(transferData!!.conversionData!!.dealType,
                { response ->
                    transferData!!.valueDate = response.workday

                    App.networkComponent.transfersPresenter().makeConverting(transferData!!,
                            { result ->
                                transferData!!.paymentId = result.paymentId
                                // Saving to template happens only after the conversion was
                                // created, and only when the saveToTemp flag is set.
                                if (transferData!!.saveToTemp) {
                                    dialog.setMessage(getString(R.string.starbusiness_saving_to_template))
                                    App.networkComponent.transfersPresenter().saveToTemplate(transferData!!.paymentId, transferData!!.tempName,
                                            {
                                                dialog.dismiss()
                                                moveToConfirmTransfer()
                                            },
                                            { error ->
                                                dialog.dismiss()
                                                // With a network, a template save error still leads
                                                // to the confirm step after the user dismisses the
                                                // message; without one, the flow stops at the
                                                // connection error.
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
                            },
                            { error ->
                                dialog.dismiss()
                                checkInternetConnection(error)
                            })
                }, { error ->
            dialog.dismiss()
            checkInternetConnection(error)
        })
    }

    /**
     * Copies only the editable fields; deal type, deal target and value date are already written
     * into transferData where they are chosen.
     */
    private fun saveConversationTransfer() {
        transferData!!.docNumber = doc_number.text.toString()
        transferData!!.directorIndItem = director.selectedItemPosition

        transferData!!.purpose = special_conditions.text.toString()
        Log.e("transfer", special_conditions.text.toString())
        transferData!!.chiefAccountantIndItem = chief_accountant.selectedItemPosition
    }

    private fun moveToConfirmTransfer() {
        // An approvalType of 0 goes to the confirm screen, whose success is handled under 1705;
        // any other value ends here with RESULT_OK after the message is dismissed.
        if (transferData!!.approvalType == 0) {
            val intent = Intent(this, ConvertingConfirmActivity::class.java)
            intent.putExtra("transfer_data", transferData as Parcelable?)
            startActivityForResult(intent, 1705)
        } else {
            showMessage(this,
                    null,
                    getString(R.string.starbusiness_need_approve_transfer),
                    null,
                    null,
                    null,
                    DialogInterface.OnClickListener { _, _ ->
                        setResult(Activity.RESULT_OK)
                        finish()
                    })
        }
    }

    /**
     * checkNetwork decides whether the server's message or a generic connection error is shown.
     */
    private fun checkInternetConnection(message: String) {
        if (checkNetwork(this)) {
            showMessage(this, getString(R.string.starbusiness_error), message)
        } else {
            showMessage(this, getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
        }
    }

    override fun onBackPressed() {
        // With no form state yet, this is a plain back press that keeps the result set in
        // onCreate.
        if (transferData == null) { super.onBackPressed(); return }
        saveConversationTransfer()
        val intent = Intent()
        intent.putExtra("transfer_data", transferData as Parcelable?)
        // Code 1 equals Activity.RESULT_FIRST_USER and returns the edited TransferData so the
        // caller can keep the draft.
        setResult(1, intent)
        super.onBackPressed()
    }
}
