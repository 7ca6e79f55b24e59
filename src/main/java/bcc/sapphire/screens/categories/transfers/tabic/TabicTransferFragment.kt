/*
 * Final step of the Tabic currency transfer: it shows the data collected in TabicActivity's shared
 * tabicData, lets the user set the document and value dates, and sends the transfer. bind fills
 * the views from tabicData and wires the listeners. The date pickers keep each date as millis in
 * its layout's tag and write the formatted text back to tabicData. The remove icons clear parts of
 * tabicData and pop the back stack to the step that collects them. Continue validates two fields,
 * copies the edited values into tabicData and calls makeTransferTabic, then may save a template
 * before opening ConfirmTransferActivity, whose OK result finishes the activity.
 */
package bcc.sapphire.screens.categories.transfers.tabic

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager

import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.not_grouped.Client
import bcc.sapphire.model.transfers.TabicData
import bcc.sapphire.model.transfers.TransferData
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.transfers.BackPressedInTabic
import bcc.sapphire.screens.categories.transfers.adapter.SimplePersonAdapter
import bcc.sapphire.screens.categories.transfers.confirm.ConfirmTransferActivity
import bcc.sapphire.utils.ActionType
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.showMessage

import co.dravera.currencymask.TextChangedListener
import co.dravera.currencymask.currencyFormatter

import com.google.gson.Gson

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import timber.log.Timber

private const val ACCOUNT_TEXT_SIZE = 10f
private const val AMOUNT_MAX_LENGTH = 25
private const val DEFAULT_ACCOUNT_LENGTH = 20

/**
 * Open, with processTransfer and checkInternetConnection protected, so a subclass can change what
 * Continue does while reusing the binding and date logic.
 */
open class TabicTransferFragment : BaseFragment(), View.OnClickListener, BackPressedInTabic {

    /**
     * Two-digit day, two-digit month and four-digit year, separated by dots. The same format
     * produces both the shown text and the strings stored in tabicData.docDate and valueDate.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    override fun getLayoutId(): Int = R.layout.fragment_transfer_tabic

    override fun bind() {
        view!!.findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.starbusiness_transfer_to_another_bank_in_currency)
        view!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { activity?.onBackPressed() }

        // Валютный контроль
        val tabicActivity = activity as TabicActivity
        // A null valueContracts hides the currency contract card. Otherwise it is a JSON string
        // that showContracts turns into rows.
        if (tabicActivity.tabicData.valueContracts == null) {
            view!!.findViewById<CardView>(R.id.currencyContractInfoLayout).visibility = View.GONE
        }

        tabicActivity.tabicData.valueContracts?.apply {
            showContracts(this)
        }

        //Document number
        view!!.findViewById<EditText>(R.id.doc_number).setText(tabicActivity.tabicData.docNumber)
        // Places the cursor after the restored document number.
        view!!.findViewById<EditText>(R.id.doc_number).setSelection(view!!.findViewById<EditText>(R.id.doc_number).length())

        //set date today
        view!!.findViewById<RelativeLayout>(R.id.doc_date_layout).tag = System.currentTimeMillis()
        view!!.findViewById<EditText>(R.id.doc_date).setText(dateFormat.format(Date(view!!.findViewById<RelativeLayout>(R.id.doc_date_layout).tag as Long)))
        tabicActivity.tabicData.docDate = view!!.findViewById<EditText>(R.id.doc_date).text.toString()

        // The value date starts as the same millis as the document date, so the two tags compare
        // equal until one of them is picked.
        view!!.findViewById<RelativeLayout>(R.id.value_date_layout).tag = view!!.findViewById<RelativeLayout>(R.id.doc_date_layout).tag
        view!!.findViewById<EditText>(R.id.value_date).setText(view!!.findViewById<EditText>(R.id.doc_date).text.toString())

        //set value_date
        view!!.findViewById<RelativeLayout>(R.id.value_date_layout).setOnClickListener { view -> showCalendarDialog(view) }
        // At this point the stored value date is the same string as docDate.
        tabicActivity.tabicData.valueDate = view!!.findViewById<EditText>(R.id.value_date).text.toString()

        //expand sender details
        view!!.findViewById<RelativeLayout>(R.id.sender_header_layout).setOnClickListener {
            // visible is true when the panel was hidden, so each tap flips the panel and swaps the
            // label and the arrow icon to match.
            val visible = view!!.findViewById<LinearLayout>(R.id.sender_more_info_layout).visibility == View.GONE
            view!!.findViewById<LinearLayout>(R.id.sender_more_info_layout).visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) {
                view!!.findViewById<TextView>(R.id.group_ind_desc).setText(R.string.starbusiness_hide_info)
                view!!.findViewById<ImageView>(R.id.group_indicator).setImageResource(R.drawable.icon_up)
            } else {
                view!!.findViewById<TextView>(R.id.group_ind_desc).setText(R.string.starbusiness_more_info)
                view!!.findViewById<ImageView>(R.id.group_indicator).setImageResource(R.drawable.icon_down)
            }
        }
        // The save-to-template switch is hidden here. transferData still acts on
        // tabicData.saveToTemp as it already stands.
        view!!.findViewById<LinearLayout>(R.id.save_to_temp_layout).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.sender_company).text = tabicActivity.tabicData.sender.name
        view!!.findViewById<TextView>(R.id.sender_account_number).text = tabicActivity.tabicData.sender.accountNumber
        view!!.findViewById<TextView>(R.id.sender_ind_number).text = tabicActivity.tabicData.sender.indNumber
        view!!.findViewById<TextView>(R.id.sender_code).text = tabicActivity.tabicData.sender.code
        // The bank is shown as its name followed by the bik in parentheses.
        view!!.findViewById<TextView>(R.id.sender_bank).text = String.format("%s (%s)", tabicActivity.tabicData.sender.bankName, tabicActivity.tabicData.sender.bik)

        view!!.findViewById<AppCompatSpinner>(R.id.director).adapter = SimplePersonAdapter(context!!, tabicActivity.tabicData.director)
        // The selection is posted so that it runs after bind, once the new adapter is set. It
        // restores the index that transferData stored in tabicData.
        view!!.findViewById<AppCompatSpinner>(R.id.director).post { view!!.findViewById<AppCompatSpinner>(R.id.director).setSelection(tabicActivity.tabicData.directorIndItem) }
        view!!.findViewById<AppCompatSpinner>(R.id.chief_accountant).adapter = SimplePersonAdapter(context!!, tabicActivity.tabicData.chiefAccountant)
        view!!.findViewById<AppCompatSpinner>(R.id.chief_accountant).post { view!!.findViewById<AppCompatSpinner>(R.id.chief_accountant).setSelection(tabicActivity.tabicData.chiefAccountantIndItem) }

        view!!.findViewById<TextView>(R.id.account_59).text = tabicActivity.tabicData.account59
        view!!.findViewById<TextView>(R.id.name_59).text = tabicActivity.tabicData.receiverName59
        view!!.findViewById<TextView>(R.id.address_59).text = tabicActivity.tabicData.address59
        view!!.findViewById<TextView>(R.id.country_city_59).text = tabicActivity.tabicData.country59
        view!!.findViewById<TextView>(R.id.kbe_59).text = tabicActivity.tabicData.kbe59
        view!!.findViewById<TextView>(R.id.country_code_59).text = tabicActivity.tabicData.countryCode

        // Account numbers longer than 20 characters are shown at 10sp. For example, a 21-character
        // account is shrunk, while a 20-character one keeps the layout size. Block 57 below
        // follows the same rule.
        if (tabicActivity.tabicData.account59.length > 20) {
            view!!.findViewById<TextView>(R.id.account_59).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        }
        view!!.findViewById<TextView>(R.id.account_57).text = tabicActivity.tabicData.corAccount57
        view!!.findViewById<TextView>(R.id.bik_57).text = tabicActivity.tabicData.bankBik57
        view!!.findViewById<TextView>(R.id.name_57).text = tabicActivity.tabicData.bankName57
        view!!.findViewById<TextView>(R.id.city_57).text = tabicActivity.tabicData.city57
        view!!.findViewById<TextView>(R.id.country_code_57).text = tabicActivity.tabicData.bankCountryCode57
        if (tabicActivity.tabicData.corAccount57.length > 20) {
            view!!.findViewById<TextView>(R.id.account_57).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        }
        view!!.findViewById<TextView>(R.id.unk).text = tabicActivity.tabicData.unk
        view!!.findViewById<TextView>(R.id.contract_date).text = tabicActivity.tabicData.contractDate
        view!!.findViewById<TextView>(R.id.contract_number).text = tabicActivity.tabicData.contractNumber
        view!!.findViewById<TextView>(R.id.knp).text = tabicActivity.tabicData.knp
        view!!.findViewById<TextView>(R.id.payment_purpose_desc).text = tabicActivity.tabicData.paymentPurpose
        // The purpose goes into both the read-only text and the edit text. Only one of them is
        // visible, chosen by isFromHistory below.
        view!!.findViewById<EditText>(R.id.payment_purpose_desc_edittext).setText(tabicActivity.tabicData.paymentPurpose)
        view!!.findViewById<TextView>(R.id.info_for_user_desc).text = tabicActivity.tabicData.infoForUser

        //update amount field on the fly
        view!!.findViewById<EditText>(R.id.amountEditText).addTextChangedListener(object : TextChangedListener() {
            override fun onTextChanged(before: String, old: String, s: String, after: String) {
                // currencyFormatter receives the text around the change and a 25-character limit.
                // It returns the formatted text and the cursor index to restore.
                val (pattern, n) = currencyFormatter(before, old, s, after, 25)
                updateEditText { view!!.findViewById<EditText>(R.id.amountEditText).run {
                    setText(pattern)
                    setSelection(n)
                }}
            }
        })
        // Set after the listener is attached, so the stored amount also passes through the
        // formatter. BigDecimal(...).toPlainString() turns an exponent form such as 1.0E7 into
        // 10000000 before formatting.
        view!!.findViewById<EditText>(R.id.amountEditText).setText(BigDecimal(tabicActivity.tabicData.amount.toString()).toPlainString())
        // The amount comes from an earlier step and cannot be changed on this screen.
        view!!.findViewById<EditText>(R.id.amountEditText).isEnabled = false
        view!!.findViewById<TextView>(R.id.currencyTextView).text = tabicActivity.tabicData.currency

        //email hint
        view!!.findViewById<TextView>(R.id.switcher_label).setText(R.string.starbusiness_send_copy_to_mail)

        view!!.findViewById<LinearLayout>(R.id.continue_layout).visibility = View.VISIBLE
        view!!.findViewById<Button>(R.id.btn_continue).setText(R.string.starbusiness_make_transfer)

        // When opened from history, the removal icons are hidden and the purpose becomes editable.
        // Otherwise the purpose is read-only and each remove icon is routed to onClick.
        if (tabicActivity.isFromHistory) {
            view!!.findViewById<ImageView>(R.id.remove_59).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.remove_57).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.remove_transfer_details).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.remove_payment_purpose).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.remove_info_for_user).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.removeContractImageView).visibility = View.GONE
            view!!.findViewById<EditText>(R.id.payment_purpose_desc_edittext).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.payment_purpose_desc).visibility = View.GONE
        } else {
            view!!.findViewById<TextView>(R.id.payment_purpose_desc).visibility = View.VISIBLE
            view!!.findViewById<EditText>(R.id.payment_purpose_desc_edittext).visibility = View.GONE

            view!!.findViewById<ImageView>(R.id.remove_59).setOnClickListener(this)
            view!!.findViewById<ImageView>(R.id.remove_57).setOnClickListener(this)
            view!!.findViewById<ImageView>(R.id.remove_transfer_details).setOnClickListener(this)
            view!!.findViewById<ImageView>(R.id.remove_payment_purpose).setOnClickListener(this)
            view!!.findViewById<ImageView>(R.id.remove_info_for_user).setOnClickListener(this)
            view!!.findViewById<ImageView>(R.id.removeContractImageView).setOnClickListener(this)
        }

        // Continue goes through processTransfer, which a subclass may override.
        view!!.findViewById<Button>(R.id.btn_continue).setOnClickListener { processTransfer() }
    }

    /**
     * Every remove icon first asks for confirmation, and the message embeds the icon's tag, so
     * each icon needs a tag in the layout. Only the Yes button acts, and on No nothing in
     * tabicData changes.
     */
    override fun onClick(view: View) {

        //messageBox for confirm all delete actions
        showMessage(
            getActivity(), getString(R.string.starbusiness_confirm),
            getString(R.string.starbusiness_confirm_delete_receiver_info2, view.getTag().toString()),
            getString(R.string.starbusiness_no),
            getString(R.string.starbusiness_yes),
            positiveListener = DialogInterface.OnClickListener { dialogInterface, i ->
                when (view.id) {
                    // Removing the beneficiary also clears the beneficiary bank and transfer
                    // details, since those steps come after it. The data is cleared before
                    // popping, so the step shown again (only hidden until then) empties its
                    // fields in onHiddenChanged. INCLUSIVE also pops the named entry itself.
                    R.id.remove_59 -> {
                        clearBeneficiary59Block()
                        clearBeneficiary57Block()
                        clearTransferDetailsBlock()
                        (getActivity() as TabicActivity).tabicData.paymentPurpose = ""
                        (getActivity() as TabicActivity).tabicData.infoForUser = ""
                        if (fragmentManager != null)
                            fragmentManager!!.popBackStack("tabic_no4", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                    // Keeps beneficiary block 59 but clears the bank and everything after it, then
                    // returns to the step named tabic_no5.
                    R.id.remove_57 -> {
                        clearBeneficiary57Block()
                        clearTransferDetailsBlock()
                        (getActivity() as TabicActivity).tabicData.paymentPurpose = ""
                        (getActivity() as TabicActivity).tabicData.infoForUser = ""
                        if (fragmentManager != null)
                            fragmentManager!!.popBackStack("tabic_no5", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                    // transfer_tabic is the name TabicReport77BFragment passes when it adds this
                    // screen, so the inclusive pop returns to the report form after its no4 to
                    // no10 values were cleared.
                    R.id.remove_transfer_details -> {
                        clearTransferDetailsBlock()
                        if (fragmentManager != null)
                            fragmentManager!!.popBackStack("transfer_tabic", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                    // Clears only the purpose, then leaves this screen for the report step.
                    R.id.remove_payment_purpose -> {
                        (getActivity() as TabicActivity).tabicData.paymentPurpose = ""
                        if (fragmentManager != null)
                            fragmentManager!!.popBackStack("transfer_tabic", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                    R.id.remove_info_for_user -> {
                        (getActivity() as TabicActivity).tabicData.infoForUser = ""
                        if (fragmentManager != null)
                            fragmentManager!!.popBackStack("transfer_tabic", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                    // Dropping the contracts sends the user back to the step named tabic_no1.
                    R.id.removeContractImageView -> {
                        (getActivity() as TabicActivity).tabicData.valueContracts = null
                        if (fragmentManager != null)
                            fragmentManager!!.popBackStack("tabic_no1", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                }
            }
        )

    }

    override fun onMadeRelogin() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1705 is the request code that moveToConfirmTransfer uses. A confirmed transfer closes
        // the whole Tabic activity, and any other result leaves this screen in place.
        if (requestCode == 1705 && resultCode == Activity.RESULT_OK) {
           activity?.finish()
        }
    }

    /**
     * view is the clicked date layout. Its tag holds that date in millis and sets the picker's
     * starting day.
     */
    private fun showCalendarDialog(view: View) {
        val myCalendar = Calendar.getInstance(Locale.getDefault())
        myCalendar.time = Date(view.tag as Long)
        val date = DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
            myCalendar.set(year, month, day)
            view.tag = myCalendar.timeInMillis
            // Finds which date this layout wraps. The document date layout yields doc_date, and
            // the value date layout has no doc_date, so it yields value_date.
            val editText: EditText? = view.findViewById(R.id.doc_date) ?: view.findViewById(R.id.value_date)
            editText!!.setText(dateFormat.format(myCalendar.time))

            // For the value date, the string is stored and checkValueDate warns if it lies too far
            // after the document date.
            if (editText.id == R.id.value_date) {
                (getActivity() as TabicActivity).tabicData.valueDate = editText.text.toString()
                //set incorrect or correct value date
                checkValueDate()
            } else {
                // the value date never stays before the document date
                if ((getView()!!.findViewById<RelativeLayout>(R.id.value_date_layout).tag as Long) < myCalendar.timeInMillis) {
                    // Example: the value date is on day 3 and the document date is picked as day
                    // 5, so the value date moves to day 5 as well. If the document date moves back
                    // to day 1 instead, the value date stays.
                    getView()!!.findViewById<RelativeLayout>(R.id.value_date_layout).tag = myCalendar.timeInMillis
                    getView()!!.findViewById<EditText>(R.id.value_date).setText(editText.text.toString())
                    (getActivity() as TabicActivity).tabicData.valueDate = getView()!!.findViewById<EditText>(R.id.value_date).text.toString()
                }
                (getActivity() as TabicActivity).tabicData.docDate = editText.text.toString()
            }
        }

        // The dialog opens on the current date of the clicked layout.
        val picker = DatePickerDialog(
            context!!, date, myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)
        )

        // For the value date, both branches set the minimum to the document date's millis, because
        // in the first branch the two tags are equal.
        if (view.id == R.id.value_date_layout) {
            if (getView()!!.findViewById<RelativeLayout>(R.id.value_date_layout).tag == getView()!!.findViewById<RelativeLayout>(R.id.doc_date_layout).tag) {
                picker.datePicker.minDate = getView()!!.findViewById<RelativeLayout>(R.id.value_date_layout).tag as Long
            } else {
                picker.datePicker.minDate = getView()!!.findViewById<RelativeLayout>(R.id.doc_date_layout).tag as Long
            }
        } else {
            // For the document date, the minimum is now minus one second, so today can still be
            // chosen and past days cannot.
            picker.datePicker.minDate = System.currentTimeMillis() - 1000
        }

        picker.show()
    }

    /**
     * Warns when the value date is more than 10 days after the document date, but keeps the chosen
     * date. The millis difference of the tags is converted to whole days by truncation. For
     * example, 11 days gives 11 and shows the message, 10 days and some hours gives 10 and shows
     * nothing, and a negative difference never warns.
     */
    private fun checkValueDate() {
        val differentBetweenDates =
            view!!.findViewById<RelativeLayout>(R.id.value_date_layout).tag.toString().toLong() -
                    view!!.findViewById<RelativeLayout>(R.id.doc_date_layout).tag.toString().toLong()
        if (TimeUnit.DAYS.convert(differentBetweenDates, TimeUnit.MILLISECONDS) > 10) {
            showMessage(getActivity(), message = getString(R.string.starbusiness_value_date_incorrect))
        }
    }

    /**
     * Clears beneficiary block 59 in tabicData only; the views shown are not touched.
     */
    private fun clearBeneficiary59Block() {
        (getActivity() as TabicActivity).tabicData.countryCode = ""
        (getActivity() as TabicActivity).tabicData.account59 = ""
        (getActivity() as TabicActivity).tabicData.iin59 = ""
        (getActivity() as TabicActivity).tabicData.inn59 = ""
        (getActivity() as TabicActivity).tabicData.kpp59 = ""
        (getActivity() as TabicActivity).tabicData.kbe59 = ""
        (getActivity() as TabicActivity).tabicData.receiverName59 = ""
        (getActivity() as TabicActivity).tabicData.address59 = ""
        (getActivity() as TabicActivity).tabicData.country59 = ""
    }

    /**
     * Clears the beneficiary bank block 57 together with the fields ending in 56.
     */
    private fun clearBeneficiary57Block() {
        (getActivity() as TabicActivity).tabicData.corAccount57 = ""
        (getActivity() as TabicActivity).tabicData.bankBik57 = ""
        (getActivity() as TabicActivity).tabicData.bankName57 = ""
        (getActivity() as TabicActivity).tabicData.city57 = ""
        (getActivity() as TabicActivity).tabicData.bankCountryCode57 = ""
        (getActivity() as TabicActivity).tabicData.account56 = ""
        (getActivity() as TabicActivity).tabicData.bankBik56 = ""
        (getActivity() as TabicActivity).tabicData.bankName56 = ""
    }

    /**
     * Clears the transfer details, the purpose, the user info and the 77B report values no4 to
     * no10.
     */
    private fun clearTransferDetailsBlock() {
        (getActivity() as TabicActivity).tabicData.unk = ""
        (getActivity() as TabicActivity).tabicData.contractDate = ""
        (getActivity() as TabicActivity).tabicData.contractNumber = ""
        (getActivity() as TabicActivity).tabicData.knp = ""
        (getActivity() as TabicActivity).tabicData.codeVO = ""
        (getActivity() as TabicActivity).tabicData.paymentTarget = ""
        (getActivity() as TabicActivity).tabicData.paymentPurpose = ""
        (getActivity() as TabicActivity).tabicData.infoForUser = ""
        (getActivity() as TabicActivity).tabicData.no4 = ""
        (getActivity() as TabicActivity).tabicData.no5 = ""
        (getActivity() as TabicActivity).tabicData.no6 = ""
        (getActivity() as TabicActivity).tabicData.no7 = ""
        (getActivity() as TabicActivity).tabicData.no8 = ""
        (getActivity() as TabicActivity).tabicData.no9 = ""
        (getActivity() as TabicActivity).tabicData.no10 = ""
    }

    /**
     * Reports the back press as handled without saving anything, unlike the report step.
     */
    override fun onBackPressedInTabic(): Boolean {
        return true
    }

    /**
     * isFieldEmpty returns true for an empty field, and each check then stops before anything is
     * sent. The document number is checked before the purpose.
     */
    protected open fun processTransfer() {

        if (isFieldEmpty(view!!.findViewById<EditText>(R.id.doc_number), R.string.starbusiness_field_is_empty)) return
        // The purpose edit text is both what gets validated and what is sent. Bind fills it and
        // the read-only text from the same paymentPurpose.
        if (isFieldEmpty(view!!.findViewById<EditText>(R.id.payment_purpose_desc_edittext), R.string.starbusiness_field_is_empty)) return

        transferData()
    }

    /**
     * Copies the values edited on this screen into tabicData before the request, because
     * makeTransferTabic receives tabicData as a whole. The spinner positions are stored too, so a
     * later bind restores them.
     */
    private fun transferData() {

        (getActivity() as TabicActivity).tabicData.docNumber = view!!.findViewById<EditText>(R.id.doc_number).text.toString()
        (getActivity() as TabicActivity).tabicData.paymentPurpose = view!!.findViewById<EditText>(R.id.payment_purpose_desc_edittext).text.toString()
        (getActivity() as TabicActivity).tabicData.directorIndItem = view!!.findViewById<AppCompatSpinner>(R.id.director).selectedItemPosition
        (getActivity() as TabicActivity).tabicData.chiefAccountantIndItem = view!!.findViewById<AppCompatSpinner>(R.id.chief_accountant).selectedItemPosition

        // The progress dialog stays up through the transfer and the optional template save. Every
        // path dismisses it before moving on.
        val dialog = ProgressDialog.show(
            context, getString(R.string.starbusiness_transfer2),
            getString(R.string.starbusiness_to_another_bank_in_currency)
        )
        App.networkComponent.transfersPresenter().makeTransferTabic((getActivity() as TabicActivity).tabicData, { data ->
            val tabicActivity = getActivity() as TabicActivity
            // With saveToTemp set, the payment just created is saved as a template under tempName.
            // A failed save still leads to confirmation once the user acknowledges the error.
            if (tabicActivity.tabicData.saveToTemp) {
                dialog.setMessage(getString(R.string.starbusiness_saving_to_template))
                App.networkComponent.transfersPresenter().saveToTemplate(data.paymentId, tabicActivity.tabicData.tempName, { result ->
                    dialog.dismiss()
                    moveToConfirmTransfer(data.paymentId, tabicActivity.tabicData)
                }, { errorMessage ->
                    dialog.dismiss()
                    showMessage(getActivity(), message = errorMessage,
                        positiveListener = DialogInterface.OnClickListener { dialog, which -> moveToConfirmTransfer(data.paymentId, tabicActivity.tabicData) })
                })
            } else {
                dialog.dismiss()
                moveToConfirmTransfer(data.paymentId, tabicActivity.tabicData)
            }
        }, { error ->
            dialog.dismiss()
            // error is a message string, and checkInternetConnection chooses the wording from the
            // network state.
            checkInternetConnection(error)
        })
    }

    /**
     * i is the payment id returned by makeTransferTabic.
     */
    private fun moveToConfirmTransfer(i: Int, tabicData: TabicData) {
        val transferData = TransferData()
        // Only approvalType 0 goes on to confirmation. Any other value means the transfer needs
        // approval, so the user is told and the activity closes once the message is acknowledged.
        if (tabicData.approvalType == 0) {
            transferData.approvalType = tabicData.approvalType
            transferData.actionType = ActionType.getToAnotherBankInCurrency()
            transferData.confirmType = tabicData.confirmType
            transferData.paymentId = i
            transferData.docNumber = tabicData.docNumber
            transferData.documentDate = tabicData.docDate
            transferData.valueDate = tabicData.valueDate
            transferData.sender = tabicData.sender
            // The beneficiary is a new Client filled from block 59 with its name, account and iin.
            transferData.beneficiary = Client()
            transferData.beneficiary.firstname = tabicData.receiverName59
            transferData.beneficiary.account = tabicData.account59
            transferData.beneficiary.iin = tabicData.iin59
            transferData.director = tabicData.director
            transferData.directorIndItem = tabicData.directorIndItem
            transferData.chiefAccountant = tabicData.chiefAccountant
            transferData.chiefAccountantIndItem = tabicData.chiefAccountantIndItem
            transferData.knp = tabicData.knp
            transferData.totalAmount = tabicData.amount
            transferData.currency = tabicData.currency
            transferData.purpose = tabicData.paymentPurpose
            val intent = Intent(context, ConfirmTransferActivity::class.java)
            intent.putExtra("transfer_data", transferData)
            // Request code 1705 links this launch to the check in onActivityResult.
            startActivityForResult(intent, 1705)
        }
        else {
            showMessage(getActivity(), message = getString(R.string.starbusiness_need_approve_transfer),
                positiveListener = DialogInterface.OnClickListener { dialog, which -> activity?.finish() })
        }
    }


    protected fun checkInternetConnection(message: String) {
        // With a network, the server's message is shown under the error title. Without one, a
        // generic connection message replaces it.
        if (checkNetwork(requireContext()))
            showMessage(getActivity(), getString(R.string.starbusiness_error), message)
        else
            showMessage(
                getActivity(), getString(R.string.starbusiness_connection_error),
                getString(R.string.starbusiness_connection_aborted)
            )
    }

    private fun showContracts(contactsJson: String) {
        // The JSON is read as a map from key to a list of strings. Each row pairs an entry of the
        // id list with the amount at the same index. For example,
        // {"id":["A","B"],"amount":["10","20"]} yields the header and two rows, and a missing id
        // key yields only the header.
        val contacts = Gson().fromJson<Any>(contactsJson, MutableMap::class.java) as Map<String, List<String>>
        Timber.d("contacts convert: $contacts")
        // Cleared first so that a repeated bind does not duplicate rows. The header always comes
        // first.
        getView()!!.findViewById<LinearLayout>(R.id.contractsInfoLayout).removeAllViews()
        addCurrencyContractsHeader()
        contacts["id"]?.let {
            for (i in 0 until it.size) {
                val view = layoutInflater.inflate(R.layout.text_pair_item, null)
                view.findViewById<TextView>(R.id.titleTextView).text = contacts["id"]?.get(i)
                view.findViewById<TextView>(R.id.bodyTextView).text = contacts["amount"]?.get(i)
                getView()!!.findViewById<LinearLayout>(R.id.contractsInfoLayout).addView(view)
            }
        }
    }

    /**
     * Header row built with the same item layout as the contract rows, showing the contract number
     * and amount labels.
     */
    private fun addCurrencyContractsHeader() {
        val view = layoutInflater.inflate(R.layout.text_pair_item, null)
        view.findViewById<TextView>(R.id.titleTextView).text = getString(R.string.currency_contract_number)
        view.findViewById<TextView>(R.id.bodyTextView).text = getString(R.string.currency_contract_amount)
        getView()!!.findViewById<LinearLayout>(R.id.contractsInfoLayout).addView(view)
    }
}
