/*
 * Detail step of the currency transfer. The user enters contract data (UNK, date, number), KNP, VO
 * code, payment target, purpose, information for the recipient and operation type, plus a document
 * for entrepreneurs. bind sets visibility and length limits once from tabicData's currency,
 * country code and client type: RUB brings tighter limits and the UFK switch, RUB with "RU" shows
 * the VO code, and CNY shows the payment target. A shared text watcher applies the script rules,
 * and contract lists from TabicViewModel can fill the purpose. Continue validates, saves into
 * tabicData and opens TabicReport77BFragment or TabicTransferFragment.
 */
package bcc.sapphire.screens.categories.transfers.tabic

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.not_grouped.SimpleCheckItem
import bcc.sapphire.model.not_grouped.TabicDocumentType
import bcc.sapphire.network.response.CurrencyContractItem
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.transfers.BackPressedInTabic
import bcc.sapphire.screens.categories.transfers.adapter.SimpleCheckAdapter
import bcc.sapphire.screens.reference.KnpReferenceActivity
import bcc.sapphire.screens.reference.OTPreferenceActivity
import bcc.sapphire.utils.KnpChecker
import bcc.sapphire.utils.filterContracts
import bcc.sapphire.utils.isCyrillic
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.isHaveDisallowSymbols
import bcc.sapphire.utils.isLatin
import bcc.sapphire.utils.showMessage

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kz.landavo.database.entity.KNP

import kotlinx.android.synthetic.main.fragment_tabic_no_5.*
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

const val CURRENCY_RUB =			"RUB"

class TabicFragmentNo5 : BaseFragment(), View.OnFocusChangeListener, TextWatcher, BackPressedInTabic {
    /**
     * True only for RUB. It makes onTextChanged track Latin input in info_for_user instead of
     * removing a trailing Cyrillic character.
     */
    private var isCheckLatin = false
    /**
     * True when tabicData.sign is non-empty, i.e. the no-contracts box was checked on the first
     * step.
     */
    private var isCheckBoxChecked = false
    private var focusedField: EditText? = null
    /**
     * Remembers that info_for_user's limit has already been lowered by 2, so it is lowered once
     * and put back when the field is emptied.
     */
    private var latinSizeLenIsDec = false
    private lateinit var paymentTargetAdapter: SimpleCheckAdapter
    private lateinit var docTypeAdapter: SimpleCheckAdapter
    internal val activityViewModel: TabicViewModel by activityViewModels<TabicViewModel.Default>()
    override fun getLayoutId() = R.layout.fragment_tabic_no_5

    /**
     * Filled by getKNPList and searched by KnpChecker on every KNP edit.
     */
    internal val knpList = arrayListOf<KNP>()
    private var documentTypesList = arrayListOf<TabicDocumentType>()

    override fun bind() {
        toolbar.setTitle(R.string.starbusiness_to_another_bank_in_currency)
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        getKNPList()
        paymentTargetAdapter = SimpleCheckAdapter(requireContext())
        docTypeAdapter = SimpleCheckAdapter(requireContext())

        val tabicActivity = activity as TabicActivity
        isCheckLatin = tabicActivity.tabicData.currency == "RUB"
        isCheckBoxChecked = !tabicActivity.tabicData.sign.isEmpty()
        continue_layout.visibility = View.VISIBLE
        if (tabicActivity.tabicData.client_type != "entrepreneur")
            additionally_layout.visibility = View.GONE
        vod_code_layout.visibility =
                if (tabicActivity.tabicData.currency == "RUB" && tabicActivity.tabicData.countryCode == "RU")
                    View.VISIBLE else View.GONE
        payment_target_layout.visibility =
                if (tabicActivity.tabicData.currency == "CNY") View.VISIBLE else View.GONE
        payment_purpose.apply {
            // The tag keeps the base limit (129 for RUB, 140 otherwise) so later code can work out
            // reduced limits from it.
            tag = if (tabicActivity.tabicData.currency == "RUB") 129 else 140
            filters = arrayOf(InputFilter.LengthFilter(tag as Int))
        }
        info_for_user.apply {
            tag = if (tabicActivity.tabicData.currency == "RUB") 140 else 170
            filters = arrayOf(InputFilter.LengthFilter(tag as Int))
        }
        transfer_to_ufk_layout.visibility =
                if (tabicActivity.tabicData.currency == "RUB") View.VISIBLE else View.GONE

        // Saved values are restored before the watchers below are attached, so restoring them does
        // not run the KNP or script checks.
        getTabicData(tabicActivity)

        unk.setOnEditorActionListener { textView: TextView?, actionId: Int, keyEvent: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val progress =
                        ProgressDialog.show(
                                context,
                                null,
                                getString(R.string.starbusiness_check_unk)
                        )
                // On success, the contract date and number come from the UNK lookup and are
                // locked. On failure they are cleared and unlocked for manual entry, with the
                // not-found text when the error is null or empty.
                App.networkComponent.preferencePresenter().getDataUNK(
                        unk.text.toString(), { data ->
                            progress.dismiss()
                            contract_date_layout.isEnabled = false
                            contract_number.isEnabled = contract_date_layout.isEnabled
                            contract_date.text = data.contractDate
                            contract_number.setText(data.contractNumb)
                        }, { error ->
                            progress.dismiss()
                            contract_date_layout.isEnabled = true
                            contract_number.isEnabled = contract_date_layout.isEnabled
                            this.contract_date.text = null
                            contract_number.setText(null)
                            showMessage(
                                    activity,
                                    getString(R.string.starbusiness_error),
                                    if (error.isNullOrEmpty())
                                        getString(R.string.starbusiness_not_found)
                                    else error
                            )
                        }
                )
            }
            false
        }
        contract_date_layout.setOnClickListener { setDocumentDate(contract_date) }
        knp_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                text?.let {
                    // Every change searches knpList with the typed text. A match stores its code
                    // in tabicData.knp; no match clears the field and tabicData.knp and shows an
                    // error.
                    KnpChecker.filterKnps(knpList, it.toString(), {
                        tabicActivity.tabicData.knp = it.code
                    }, {
                        knp_code.setText("")
                        tabicActivity.tabicData.knp = ""
                        knp_code.error = getString(R.string.starbusiness_knp_error)
                    })
                }
            }
        })
        contract_number.onFocusChangeListener = this
        contract_number.addTextChangedListener(this)

        payment_purpose.onFocusChangeListener = this
        payment_purpose.addTextChangedListener(this)

        // For RUB, leaving the VO field moves the purpose cursor to its end and lowers the purpose
        // limit by 2 from the tag, e.g. 129 becomes 127.
        vod_code.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && tabicActivity.tabicData.currency == "RUB") {
                payment_purpose.setSelection(payment_purpose.length())
                payment_purpose.filters =
                        arrayOf(InputFilter.LengthFilter(payment_purpose.tag as Int - 2))
            }
        }

        purpose_code_layout.setOnClickListener {
            knp_code.error = null
            val intent = Intent(it.context, KnpReferenceActivity::class.java)
            startActivityForResult(intent, 1706)
        }

        payment_target.tag = -1
        payment_target_layout.setOnClickListener {
            // The list is rebuilt on every tap; the chosen index becomes the field's tag.
            val list =
                    arrayListOf(
                            SimpleCheckItem("CGODDR", getString(R.string.starbusiness_pt_cgoddr)),
                            SimpleCheckItem("CCDNDR", getString(R.string.starbusiness_pt_ccdndr)),
                            SimpleCheckItem("REMTDR", getString(R.string.starbusiness_pt_remtdr)),
                            SimpleCheckItem("CSTRDR", getString(R.string.starbusiness_pt_cstrdr)),
                            SimpleCheckItem("CCTFDR", getString(R.string.starbusiness_pt_cctfdr)),
                            SimpleCheckItem("COCADR", getString(R.string.starbusiness_pt_cocadr))
                    )
            paymentTargetAdapter.setItems(list)
            showSelectDialog(R.string.starbusiness_payment_target, paymentTargetAdapter, payment_target)
        }

        info_for_user.onFocusChangeListener = this
        info_for_user.addTextChangedListener(this)

        transfer_to_ufk_layout.setOnClickListener { transfer_to_ufk.isChecked = !transfer_to_ufk.isChecked }
        transfer_to_ufk.setOnCheckedChangeListener { _, p1 ->
            operation_type_code_layout.visibility = if (p1) {
                // Runs after 250 ms so the newly shown layout has been laid out before its
                // position is read. The scroll target adds the grandparent's top to the layout's
                // own top.
                Handler(Looper.getMainLooper()).postDelayed({
                    val scrollTo = ((operation_type_code_layout.parent.parent as View).top + operation_type_code_layout.top)
                    transfer_details_container.smoothScrollTo(0, scrollTo)
                }, 250)
                View.VISIBLE
            } else View.GONE
        }
        operation_type_code_layout.setOnClickListener {
            operation_type_code.error = null
            val intent = Intent(context, OTPreferenceActivity::class.java)
            startActivityForResult(intent, 1715)
        }

        document_type.tag = -1
        document_type_layout.setOnClickListener {
            // Types are fetched only while the list is empty; on success the fetch opens the
            // dialog itself.
            if (documentTypesList.isNotEmpty()) {
                showSelectDialog(R.string.starbusiness_document_types, docTypeAdapter, document_type)
            } else {
                getDocumentType()
            }
        }
        document_date_layout.setOnClickListener { setDocumentDate(document_date) }

        btn_continue.setOnClickListener { attemptToMoveForward() }
        // Runs in the fragment's lifecycleScope. Empty lists are dropped, and the Boolean in each
        // pair decides in showContracts whether the purpose is replaced.
        lifecycleScope.launch {
            val flow: Flow<Pair<List<CurrencyContractItem>, Boolean>> = activityViewModel.currencyContractList
            flow.filter { it.first.isNotEmpty() }
                    .collect {
                        showContracts(it.first, it.second)
                    }
        }
    }

    private fun getKNPList() {
        val progressDialog =  ProgressDialog.show(
                context,
                null,
                getString(R.string.starbusiness_searching_knp_list)
        )
        App.networkComponent.preferencePresenter().getKNPList({ knp ->
            progressDialog.dismiss()
            // Replaces, rather than adds to, any list from an earlier load.
            knpList.clear()
            knpList.addAll(knp)
        },{
            progressDialog.dismiss()
            showMessage(activity, getString(R.string.starbusiness_error), it)
        })

    }

    override fun onMadeRelogin() {
        // After re-login, the KNP list is fetched again only if the earlier load left it empty.
        if (knpList.isEmpty() ){
            getKNPList()
        }
    }

    private fun getTabicData(tabicActivity: TabicActivity) {
        unk.setText(tabicActivity.tabicData.unk)
        contract_date.text = tabicActivity.tabicData.contractDate
        contract_number.setText(tabicActivity.tabicData.contractNumber)
        knp_code.setText(tabicActivity.tabicData.knp)
        vod_code.setText(tabicActivity.tabicData.codeVO)
        payment_target.text = tabicActivity.tabicData.paymentTarget
        payment_purpose.setText(tabicActivity.tabicData.paymentPurpose)
        info_for_user.setText(tabicActivity.tabicData.infoForUser)
        operation_type_code.text = tabicActivity.tabicData.operationType
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            val tabicActivity = activity as TabicActivity
            // When the fragment is shown again with no contract date in tabicData, the VO code,
            // target, UFK switch and operation type are reset.
            if (tabicActivity.tabicData.contractDate.isEmpty()) {
                vod_code?.setText(null)
                payment_target?.setText(null)
                transfer_to_ufk?.isChecked = false
                operation_type_code?.setText(null)
            }
        }
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            focusedField = view as EditText
            // When the no-contracts flag is set and the currency is not RUB, focusing purpose
            // replaces its text with the contract date, a space, the number and a trailing space,
            // provided either of them is non-empty.
            if (isCheckBoxChecked && focusedField!!.id == R.id.payment_purpose && !isCheckLatin) {
                val contract_number = contract_number.text
                if (!(contract_date.text.isEmpty() && contract_number.isEmpty())) {
                    payment_purpose.setText("%s %s ".format(contract_date.text, contract_number))
                }
            }
            // The purpose cursor moves to its end whichever watched field took focus.
            payment_purpose.setSelection(payment_purpose.length())
        }
    }

    /**
     * Shared by contract_number, payment_purpose and info_for_user, but it acts on focusedField.
     * For RUB in info_for_user, the first Latin character lowers the limit by 2 (140 to 138), and
     * emptying the field restores 140. For other currencies, a Cyrillic last character is removed;
     * that setText runs this watcher again, so trailing Cyrillic characters are removed one at a
     * time until the last one is not Cyrillic.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        focusedField?.let {
            if (it.id == R.id.info_for_user && isCheckLatin) {
                if (!s.isEmpty()) {
                    if (!latinSizeLenIsDec && count > 0 && s[start + count - 1].isLatin()) {
                        latinSizeLenIsDec = true
                        info_for_user.filters =
                                arrayOf(InputFilter.LengthFilter(info_for_user.tag as Int - 2))
                    }
                } else if (latinSizeLenIsDec) {
                    latinSizeLenIsDec = false
                    info_for_user.filters =
                            arrayOf(InputFilter.LengthFilter(info_for_user.tag as Int))
                }
            }
            if (!s.isEmpty() && !isCheckLatin && s[s.length - 1].isCyrillic()) {
                it.setText(it.text.toString().substring(0, it.length() - 1))
                it.setSelection(it.length())
            }
        }
    }

    internal fun showContracts(contracts: List<CurrencyContractItem>, isChecked: Boolean) {
        // A false flag leaves the purpose unchanged; otherwise it is replaced by the text that
        // filterContracts builds from the list.
        if (!isChecked) return

        payment_purpose.setText(contracts.filterContracts())
    }

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                1706 -> {
                    val knp = data.getParcelableExtra<KNP>("knp_item")
                    // Setting the text runs the KNP watcher, which checks the code again and
                    // stores it in tabicData.knp.
                    knp_code.setText(knp.code)
                }
                1715 -> {
                    val otpData = data.getParcelableExtra<KNP>("extra_data")
                    operation_type_code.text = otpData.code
                }
            }
        }
    }

    /**
     * The tag holds the chosen index. For document_type, that same index selects the entry in
     * documentTypesList, which lines up because docTypeAdapter was built from the same list in the
     * same order.
     */
    private fun showSelectDialog(
            title: Int,
            adapter: SimpleCheckAdapter,
            textView: TextView
    ) {
        adapter.setCurrentItem(textView.tag as Int)
        AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(adapter, 0, null)
                .setPositiveButton(R.string.starbusiness_ok) { _, _ ->
                    textView.tag = adapter.getIndex()
                    textView.text = adapter.getValue()
                    if (textView.id == R.id.document_type) {
                        val tabicActivity = activity as TabicActivity
                        tabicActivity.tabicData.fl_doc_type = documentTypesList[adapter.getIndex()].id
                    }
                }
                .create()
                .show()
    }

    /**
     * Checks run in order and stop at the first failure. The VO code must be exactly 5 characters
     * only when its layout is shown, the target is needed only when shown, and the operation type
     * only when the UFK section is open.
     */
    private fun attemptToMoveForward() {
        if (knp_code.isFieldEmpty(R.string.starbusiness_input_select_knp)) return
        if (vod_code_layout.visibility == View.VISIBLE && vod_code.length() != 5) {
            vod_code.error = "Длина Код VO должна быть 5 цифр"
            return
        }
        if (payment_target_layout.visibility == View.VISIBLE
            && payment_target.isFieldEmpty(R.string.starbusiness_select_payment_target)
        ) return
        if (payment_purpose.isFieldEmpty(R.string.starbusiness_input_payment_purpose)) return
        if (payment_purpose.isHaveDisallowSymbols()) return
        if (info_for_user.isHaveDisallowSymbols()) return
        if (contract_number.isHaveDisallowSymbols()) return

        if (payment_purpose.isHaveDisallowSymbols()) return
        if (info_for_user.isHaveDisallowSymbols()) return

        if (operation_type_code_layout.visibility == View.VISIBLE
            && operation_type_code.isFieldEmpty(R.string.starbusiness_select_operation_type)
        ) {
            return
        }

        saveInTabic()
        // A non-empty operation type decides the next screen.
        if (operation_type_code.text.isNotEmpty()) {
            // choose ReportFragment77B
            TabicReport77BFragment().addFragment(fragmentManager!!, R.id.tabic_container, "report_77b", this)
        } else {
            // choose TabicTransferFragment
            TabicTransferFragment().addFragment(fragmentManager!!, R.id.tabic_container, "transfer_tabic", this)
        }
    }

    private fun saveInTabic() {
        val tabicActivity = activity as TabicActivity

        tabicActivity.tabicData.apply {
            unk = this@TabicFragmentNo5.unk.text.toString()
            contractDate = contract_date.text.toString()
            contractNumber = contract_number.text.toString()
            knp = knp_code.text.toString()
            codeVO = vod_code.text.toString()
            paymentTarget = payment_target.text.toString()
            paymentPurpose = payment_purpose.text.toString()
            infoForUser = info_for_user.text.toString()
            operationType = operation_type_code.text.toString()

            // The document date and number are saved only when the entrepreneur section is shown;
            // the document type was already stored when it was chosen in the dialog.
            if (additionally_layout.visibility != View.GONE) {
                fl_doc_date = document_date.text.toString()
                fl_doc_num = this@TabicFragmentNo5.document_number.text.toString()
            }
        }
    }

    /**
     * The picker opens on today and cannot go past it; the choice is written as dd.MM.yyyy in the
     * default locale.
     */
    private fun setDocumentDate(datePickTextView: TextView) {
        datePickTextView.error = null
        val cal = Calendar.getInstance(Locale.getDefault())
        cal.time = Date(System.currentTimeMillis())
        DatePickerDialog(
                requireContext(),
                { _, year, month, day ->
                    cal.set(year, month, day)
                    val pattern = "dd.MM.yyyy"
                    datePickTextView.text = SimpleDateFormat(pattern, Locale.getDefault()).format(cal.time)
                },
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
        ).apply {
            this.datePicker.maxDate = System.currentTimeMillis()
            this.show()
        }
    }

    private fun getDocumentType() {
        App.networkComponent.preferencePresenter()
            .getDocumentType({
                documentTypesList.addAll(it.list)
                // Each type is shown by its value with an empty description; the adapter keeps the
                // order of the response list.
                docTypeAdapter.setItems(it.list.map { docType ->
                    SimpleCheckItem(
                        docType.value,
                        ""
                    )
                })
                Log.wtf("doc_type", "${docTypeAdapter.count}")
                showSelectDialog(
                        R.string.starbusiness_document_types,
                        docTypeAdapter,
                        document_type
                )
            }, { error ->
                showMessage(
                        activity,
                        getString(R.string.starbusiness_error),
                        error
                )
            })
    }

    override fun onBackPressedInTabic(): Boolean {
        // Saves the entries so they are restored if this step is shown again.
        saveInTabic()
        return true
    }
}
