/*
 * First step of a currency transfer to another bank: the user picks a currency, an amount and a
 * commission type, and may link currency contracts whose amounts must add up to the transfer
 * amount. Results go into the hosting TabicActivity's tabicData, which later steps read. The
 * contract list and the contract flag are emitted through the activity-scoped TabicViewModel.
 * Currency accounts load on the first tap of the currency field and are cached on the activity.
 * Contract choice goes through CurrencyContractsActivity under request code 1727, after which full
 * contract data is reloaded for the returned ids.
 */
package bcc.sapphire.screens.categories.transfers.tabic

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.not_grouped.SimpleCheckItem
import bcc.sapphire.network.response.CurrencyContractItem
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.transfers.BackPressedInTabic
import bcc.sapphire.screens.categories.transfers.adapter.SimpleCheckAdapter
import bcc.sapphire.screens.categories.transfers.tabic.currency_contracts.CurrencyContractsActivity
import bcc.sapphire.screens.categories.transfers.tabic.currency_contracts.adapters.CurrencyContractsAdapter
import bcc.sapphire.utils.afterTextChanged
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.showMessage
import co.dravera.currencymask.TextChangedListener
import co.dravera.currencymask.currencyFormatter
import co.dravera.currencymask.rawText
import com.google.gson.Gson
import kotlinx.android.synthetic.main.fragment_tabic_no_1.*
import kotlinx.coroutines.launch
import timber.log.Timber
import java.math.BigDecimal

private const val COMMISSION_TYPE_BEN =			"BEN"
private const val COMMISSION_TYPE_OUR = 			"OUR"
private const val COMMISSION_TYPE_SHA =			"SHA"

/**
 * These are the same key strings that goToNextFragment uses literally when it builds the contract
 * JSON.
 */
const
val
KEY_CONTRACTS_ID = 	"id"

const
val
KEY_CONTRACTS_AMOUNT = 	"amount"

class TabicFragmentNo1 : BaseFragment(), BackPressedInTabic {

    companion object {
        const val FRAGMENT_TAG = "tabic_no1"
    }

    private lateinit var contractsAdapter: CurrencyContractsAdapter
    private lateinit var currencyAdapter: SimpleCheckAdapter
    private lateinit var commissionAdapter: SimpleCheckAdapter
    /**
     * Scoped to the activity, so emissions made here reach collectors in other fragments of the
     * same TabicActivity.
     */
    private val activityViewModel: TabicViewModel by activityViewModels<TabicViewModel.Default>()

    override fun getLayoutId() = R.layout.fragment_tabic_no_1

    override fun bind() {
        toolbar.setTitle(R.string.starbusiness_to_another_bank_in_currency)
        toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        // loadData starts the profile request at once, and initCommission fills commissionAdapter
        // before any commission dialog can be opened.
        loadData()
        setListeners()
        initContractsRecycler()
        initCommission()

        currencyAdapter = SimpleCheckAdapter(requireContext())

        // Starts with no contracts. A tag of -1 means nothing is selected yet and is passed as is
        // to setCurrentItem. Amount and commission stay disabled until a choice is confirmed in
        // showSelectDialog.
        currencyContractCheckBox.isChecked = true
        currency.tag = -1
        amount.isEnabled = false
        commission_type.tag = -1
        commission_type_layout.isEnabled = false
    }

    private fun loadData() {
        val dialog = ProgressDialog.show(
            context,
            getString(R.string.starbusiness_data_load),
            getString(R.string.starbusiness_user)
        )
        // Copies the sender profile and the approval and confirm types into tabicData for later
        // steps.
        App.networkComponent.transfersPresenter().getUserInfo({
            dialog.dismiss()
            val tabicActivity = activity as TabicActivity
            tabicActivity.tabicData.approvalType = it.approvalType
            tabicActivity.tabicData.confirmType = it.confirmType
            tabicActivity.tabicData.sender.name = it.customer_name
            tabicActivity.tabicData.sender.indNumber = it.bin
            tabicActivity.tabicData.sender.bik = it.bankId
            tabicActivity.tabicData.sender.bankName = it.bankName
            tabicActivity.tabicData.sender.code = it.code
            tabicActivity.tabicData.sender.phone = it.phone
            tabicActivity.tabicData.sender.city = it.city
            tabicActivity.tabicData.sender.country = it.country
            tabicActivity.tabicData.sender.address = it.address
            tabicActivity.tabicData.client_type = it.client_type
        }, {
            dialog.cancel()
            checkInternetConnection(it)
            // On failure the currency field is disabled, so the flow cannot go on without the
            // profile.
            currency_layout.isEnabled = false
        })
    }

    /**
     * Called only while tabicActivity.accounts is null. Its result is stored on the activity, so
     * later taps skip straight to the dialog. The currencies come from available_currency as code
     * plus description, and the dialog opens as soon as they load.
     */
    private fun loadAccounts() {
        val dialog = ProgressDialog.show(
            context,
            null,
            getString(R.string.starbusiness_loading_currency)
        )
        App.networkComponent.transfersPresenter().loadAccounts({
            dialog.dismiss()
            val tabicActivity = activity as TabicActivity
            tabicActivity.tabicData.docNumber = it.docNumber
            tabicActivity.tabicData.chiefAccountant = it.chiefAccountantList
            tabicActivity.tabicData.director = it.directorList
            tabicActivity.accounts = it
            val values = ArrayList<SimpleCheckItem>()
            tabicActivity.accounts?.available_currency?.forEach { value ->
                values.add(SimpleCheckItem(value.currency, value.description))
            }
            currencyAdapter.setItems(values)

            showSelectDialog(R.string.starbusiness_currency_list, currencyAdapter, currency)
        }, {
            dialog.dismiss()
            checkInternetConnection(it)
        })
    }

    /**
     * Fetches every contract for the given currency; the caller filters the list. onSuccess runs
     * before the dialog is dismissed.
     */
    private fun loadContracts(currency: String, onSuccess: (List<CurrencyContractItem>) -> Unit) {
        val dialog = ProgressDialog.show(
            context,
            getString(R.string.starbusiness_data_load),
            getString(R.string.starbusiness_user)
        )
        App.networkComponent.transfersPresenter().getCurrencyContractsList(currency, {
            onSuccess(it)
            dialog.dismiss()
        }, {
            dialog.dismiss()
            checkInternetConnection(it)
        })
    }

    private fun initContractsRecycler() {
        contractRadioButton.visibility = View.GONE
        changeTextView.visibility = View.VISIBLE
        currencyContractsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter starts empty; showContracts fills it once contracts are chosen.
        contractsAdapter = CurrencyContractsAdapter(arrayListOf(), false, true)
        currencyContractsRecyclerView.adapter = contractsAdapter
    }

    /**
     * Builds the full list of three types. showSelectDialog calls it again to bring all three back
     * after JPY or RUB has narrowed the list.
     */
    private fun initCommission() {
        val commissions = ArrayList<SimpleCheckItem>()
        commissions.add(SimpleCheckItem("BEN", getString(R.string.starbusiness_commission_type_ben)))
        commissions.add(SimpleCheckItem("SHA", getString(R.string.starbusiness_commission_type_sha)))
        commissions.add(SimpleCheckItem("OUR", getString(R.string.starbusiness_commission_type_our)))

        commissionAdapter = SimpleCheckAdapter(requireContext())
        commissionAdapter.setItems(commissions)
    }

    private fun setListeners() {
        currency_layout.setOnClickListener {
            val tabicActivity = activity as TabicActivity
            if (tabicActivity.accounts == null) {
                loadAccounts()
            } else {

                showSelectDialog(R.string.starbusiness_currency_list, currencyAdapter, currency)
            }
        }

        save_to_template.setOnClickListener {
            save_to_switch.isChecked = !save_to_switch.isChecked
        }

        save_to_switch.setOnCheckedChangeListener { _, isChecked ->
            template_name_layout.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        // Opens the contract picker for the currency text shown now; the chosen ids come back
        // under request code 1727.
        currencyContractTextView.setOnClickListener {
            startActivityForResult(
                CurrencyContractsActivity.intent(
                    requireContext(),
                    currency.text.toString()
                ),
                1727
            )
        }

        // Checked means the transfer has no contracts, so any chosen ones are cleared. Unchecked
        // shows only the selection prompt until contracts come back from the picker.
        currencyContractCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                clearCurrencyContracts()
            } else {
                showContractSelection()
            }
        }

        changeTextView.setOnClickListener {
            startActivityForResult(
                CurrencyContractsActivity.intent(
                    requireContext(),
                    currency.text.toString()
                ),
                1727
            )
        }

        amount.addTextChangedListener(object : TextChangedListener() {
            override fun onTextChanged(
                before: String,
                old: String,
                new: String,
                after: String
            ) {
                // currencyFormatter returns the reformatted text and a cursor position; both are
                // applied together so the caret stays in place when separators move.
                val formattedCurrency = currencyFormatter(before, old, new, after, 24)
                updateEditText {
                    val (text, selection) = formattedCurrency
                    amount.setText(text)
                    amount.setSelection(selection)
                }
            }
        })
        amount.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                showContinue()
            }
            // Returning false leaves the default IME action handling in place.
            false
        }
        // Only non-blank text calls showContinue, so clearing the amount does not hide Continue
        // through this path.
        amount.afterTextChanged {
            if (it.isNotBlank()) {
                showContinue()
            }
        }

        btn_continue.setOnClickListener {
            // Checks run in this order and stop at the first failure: template name when saving, a
            // parsable amount, then the contract sum, which is checked only when contracts are
            // used.
            if (save_to_switch.isChecked && isFieldEmpty(template_name, R.string.starbusiness_field_is_empty)) {
                return@setOnClickListener
            }
            // An empty or non-numeric raw amount stops here without any message.
            amount.rawText().toDoubleOrNull() ?: return@setOnClickListener
            if (!currencyContractCheckBox.isChecked) {
                if (!checkContractAmount()) {
                    return@setOnClickListener
                }
            }
            goToNextFragment()
        }

        commission_type_layout.setOnClickListener {
            showSelectDialog(R.string.starbusiness_commission_types, commissionAdapter, commission_type)
        }
    }

    private fun clearCurrencyContracts() {
        contractsAdapter.setItems(emptyList())
        thirdPartyContractTextView.text = ""
        contragentContractTextView.text = ""
        selectCurrencyContractLayout.visibility = View.GONE
        currencyContractLayout.visibility = View.GONE
        thirdPartyContractLayout.visibility = View.GONE
        contragentContractLayout.visibility = View.GONE
    }

    private fun showContractSelection() {
        selectCurrencyContractLayout.visibility = View.VISIBLE
        currencyContractLayout.visibility = View.GONE
        thirdPartyContractLayout.visibility = View.GONE
        contragentContractLayout.visibility = View.GONE
    }

    /**
     * On the main thread, lifecycleScope's immediate dispatcher runs the visibility check before
     * the lines below hide the selection layout, so the list is emitted only when coming from the
     * selection state.
     */
    private fun showContracts(items: List<CurrencyContractItem>) {
        lifecycleScope.launch {
            if (selectCurrencyContractLayout.visibility == View.VISIBLE) {
                activityViewModel.currencyContractListCollector.emit(items)
            }
        }
        selectCurrencyContractLayout.visibility = View.GONE
        currencyContractLayout.visibility = View.VISIBLE
        thirdPartyContractLayout.visibility = View.VISIBLE
        contragentContractLayout.visibility = View.VISIBLE

        // The third-party and contractor names are taken only from the first contract's first
        // entries.
        items.firstOrNull()?.currencyContractThirdParties?.firstOrNull()?.let {
            thirdPartyContractTextView.text = it.name
        }
        items.firstOrNull()?.currencyContractors?.firstOrNull()?.let {
            contragentContractTextView.text = it.name
        }
        // With exactly one contract, its amount is preset to the whole transfer amount, e.g. raw
        // amount "1000.5" gives that contract 1000.5.
        if (items.size == 1) {
            items.first().amount = amount.rawText().toDoubleOrNull()
        }
        contractsAdapter.setItems(items)
    }

    /**
     * Returns true when no contract is checked. Otherwise every checked contract needs an amount,
     * and their BigDecimal sum must match the transfer amount under compareTo, which ignores
     * scale: 600.0 + 400.0 gives 1000.0, which matches 1000. If the amount can't be parsed, the
     * comparison yields null, which is not 0, so the check fails.
     */
    private fun checkContractAmount(): Boolean {
        val checkedItems = contractsAdapter.getCheckedItems()
        if (checkedItems.isEmpty()) {
            return true
        }
        var totalAmount: BigDecimal = BigDecimal.ZERO
        checkedItems.forEach { item ->
            if (item.amount == null) {
                showMessage(
                    requireActivity(),
                    message = getString(R.string.all_fields_contract_must_be_filled)
                )
                return false
            }
            // BigDecimal.valueOf goes through the double's shortest decimal string, so 0.1 and 0.2
            // add up to exactly 0.3 rather than a binary-rounded value.
            totalAmount = totalAmount.plus(BigDecimal.valueOf(item.amount ?: 0.0))
        }
        if (amount.rawText().toDoubleOrNull()?.let { BigDecimal.valueOf(it).compareTo(totalAmount) } != 0) {
            showMessage(
                requireActivity(),
                message = getString(R.string.total_amount_does_not_equal, totalAmount.toDouble())
            )
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            1727 -> {
                // With no data or no "contract_ids" list, the screen stays as it is.
                val ids = data?.getStringArrayListExtra("contract_ids")
                    ?: return

                val selection = arrayListOf<CurrencyContractItem>()
                // The picker returns only ids, so all contracts for the current currency are
                // fetched again and kept when their id is in the list, in server order.
                loadContracts(currency.text.toString()) {
                    it.forEach { contract ->
                        if (ids.contains(contract.id)) {
                            selection.add(contract)
                        }
                    }
                    showContracts(selection)
                }
            }
        }
    }

    override fun onMadeRelogin() {}

    /**
     * Shared by the currency and commission pickers. The TextView's tag holds the chosen index and
     * its text holds the value. Confirming any choice enables the amount and commission fields.
     * For the currency field, JPY allows SHA and OUR, RUB forces OUR, and any other currency
     * restores all three; the current commission is then looked up again in the narrowed list.
     */
    private fun showSelectDialog(title: Int, adapter: SimpleCheckAdapter, textView: TextView) {
        adapter.setCurrentItem(textView.tag as Int)
        AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(adapter, 0, null)
            .setPositiveButton(R.string.starbusiness_ok) { _, _ ->
                textView.tag = adapter.getIndex()
                textView.text = adapter.getValue()
                amount.isEnabled = true
                selectCurrencyContractLayout.isClickable = true
                commission_type_layout.isEnabled = true

                when (textView.text) {
                    "JPY" -> {
                        val values = ArrayList<SimpleCheckItem>(2).apply {
                            add(SimpleCheckItem("SHA", getString(R.string.starbusiness_commission_type_sha)))
                            add(SimpleCheckItem("OUR", getString(R.string.starbusiness_commission_type_our)))
                        }
                        commissionAdapter.setItems(values)
                    }
                    "RUB" -> {
                        // RUB fixes the commission at once; the index lookup below then finds
                        // "OUR" at 0 again, so the tag stays 0.
                        commission_type.tag = 0
                        commission_type.text = "OUR"
                        val values = ArrayList<SimpleCheckItem>(1).apply {
                            add(SimpleCheckItem("OUR", getString(R.string.starbusiness_commission_type_our)))
                        }

                        commissionAdapter.setItems(values)
                    }
                    else -> if (textView === currency) initCommission()
                }
                // Adapter positions change with the list, so the tag is recomputed: SHA is index 1
                // in the full list but 0 under JPY. If BEN was chosen and the user then picks JPY,
                // the index is -1 and the commission text is cleared.
                if (textView === currency) {
                    val codes = when (textView.text.toString()) {
                        "JPY" -> listOf("SHA", "OUR")
                        "RUB" -> listOf("OUR")
                        else -> listOf("BEN", "SHA", "OUR")
                    }
                    val index = codes.indexOf(commission_type.text.toString())
                    commission_type.tag = index
                    if (index < 0) commission_type.text = ""
                }

                showContinue()
            }
            .create()
            .show()
    }

    /**
     * Needs currency, commission and amount text all non-empty.
     */
    private fun showContinue() {
        continue_layout.visibility =
            if (currency.text.isNotEmpty() && commission_type.text.isNotEmpty() && amount.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun checkInternetConnection(e: String) {
        // Shows the server message when a network is available, and a generic connection error
        // otherwise.
        if (checkNetwork(requireContext())) {
            showMessage(
                activity,
                title = getString(R.string.starbusiness_error),
                message = e
            )
        } else {
            showMessage(
                activity,
                title = getString(R.string.starbusiness_connection_error),
                message = getString(R.string.starbusiness_connection_aborted)
            )
        }
    }

    private fun goToNextFragment() {
        val tabicActivity = activity as TabicActivity

        val items = contractsAdapter.getCheckedItems()

        // Checked contracts become two parallel arrays under "id" and "amount". Amounts are stored
        // as strings, and a null amount becomes "null".
        val ids = arrayListOf<Any?>()
        val amounts = arrayListOf<Any?>()
        for (item in items) {
            ids.add(item.id)
            amounts.add(item.amount.toString())
        }

        val map = HashMap<String, Any>()
        map["id"] = ids
        map["amount"] = amounts

        val gson = Gson().toJson(map)

        Timber.d("contacts in json: $gson")

        tabicActivity.tabicData.currency = currency.text.toString()
        tabicActivity.tabicData.commissionType = commission_type.text.toString()
        tabicActivity.tabicData.amount = amount.rawText().toDouble()
        tabicActivity.tabicData.saveToTemp = save_to_switch.isChecked
        tabicActivity.tabicData.tempName = template_name.text.toString()
        // sign is "10" when the no-contracts box is checked and empty otherwise; valueContracts is
        // written only when contracts are used.
        tabicActivity.tabicData.sign = if (currencyContractCheckBox.isChecked) "10" else ""
        if (!currencyContractCheckBox.isChecked) {
            tabicActivity.tabicData.valueContracts = gson
        }
        lifecycleScope.launch {
            // Emits true when contracts are in use, for collectors that share the activity
            // ViewModel.
            activityViewModel.isCheckedFromFragment1.emit(!currencyContractCheckBox.isChecked)
        }

        // If the fragment manager is null, nothing is opened.
        fragmentManager?.let { manager ->
            TabicFragmentNo2().addFragment(
                manager,
                R.id.tabic_container,
                FRAGMENT_TAG,
                this
            )
        }
    }

    override fun onBackPressedInTabic(): Boolean = true
}
