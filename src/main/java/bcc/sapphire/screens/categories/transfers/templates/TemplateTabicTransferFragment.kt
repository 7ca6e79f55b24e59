/*
 * Adds a currency-contract choice to the Tabic transfer screen for templates. A checkbox switches
 * between sending no contracts and picking contracts in a separate activity. The ids that activity
 * returns are matched against a freshly loaded contract list, and the matches are shown in a
 * recycler. On submit, the checked contracts are turned into JSON with parallel id and amount
 * lists and written to the hosting TabicActivity's tabicData with the sign and amount before the
 * parent's processTransfer runs. bind must run first, because it creates the adapter that the
 * other methods read.
 */
package bcc.sapphire.screens.categories.transfers.templates

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.network.response.CurrencyContractItem
import bcc.sapphire.screens.categories.transfers.tabic.TabicActivity
import bcc.sapphire.screens.categories.transfers.tabic.TabicTransferFragment
import bcc.sapphire.screens.categories.transfers.tabic.currency_contracts.CurrencyContractsActivity
import bcc.sapphire.screens.categories.transfers.tabic.currency_contracts.adapters.CurrencyContractsAdapter
import bcc.sapphire.utils.showMessage

import co.dravera.currencymask.rawText

import com.google.gson.Gson

import java.math.BigDecimal

class TemplateTabicTransferFragment : TabicTransferFragment() {
    /**
     * Assigned only in initContractsRecycler during bind, so any use before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contractsAdapter : CurrencyContractsAdapter
    override fun bind() {
        super.bind()
        initListeners()
        initContractsRecycler()

        requireView().findViewById<LinearLayout>(R.id.templateValContractLinearLayout).visibility = View.VISIBLE
        requireView().findViewById<CardView>(R.id.currencyContractInfoLayout).visibility = View.GONE
        requireView().findViewById<EditText>(R.id.amountEditText).isEnabled = true
        // This runs after the listener and adapter exist. If the box was unchecked, the change
        // fires the listener, and clearCurrencyContracts empties the adapter and hides the
        // contract layouts.
        requireView().findViewById<AppCompatCheckBox>(R.id.currencyContractCheckBox).isChecked = true

    }

    override fun processTransfer() {
        // Text that does not parse as a Double ends processing silently, with no message shown.
        val amount = requireView().findViewById<EditText>(R.id.amountEditText).rawText().toDoubleOrNull()
        amount?.let {
            val currencyCheckBox = requireView().findViewById<AppCompatCheckBox>(R.id.currencyContractCheckBox)
            // A checked box skips contract validation entirely. Otherwise checkContractAmount must
            // accept the checked contracts.
            if(currencyCheckBox.isChecked || checkContractAmount()){
                val activity = activity as TabicActivity

                val selectedContracts = contractsAdapter.getCheckedItems()
                val idList = mutableListOf<Any?>()
                val amountList = mutableListOf<String>()

                selectedContracts.forEach { item ->
                    idList.add(item.id)
                    amountList.add(item.amount.toString())
                }

                // For contracts with amounts 60.0 and 40.0 this serializes to
                // {"id":[...],"amount":["60.0","40.0"]}. The key order of a HashMap is not fixed,
                // and a null amount becomes the string "null".
                val contractsMap = HashMap<String, List<Any?>>().apply {
                    put("id", idList)
                    put("amount", amountList)
                }

                val contractsJson = Gson().toJson(contractsMap)

                // The JSON is stored only when no-contract mode is off. In that mode
                // valueContracts keeps whatever value tabicData already had.
                if(!requireView().findViewById<AppCompatCheckBox>(R.id.currencyContractCheckBox).isChecked){
                    activity.tabicData.valueContracts = contractsJson
                }

                // The sign is "10" with the box checked and empty otherwise.
                activity.tabicData.sign = if(requireView().findViewById<AppCompatCheckBox>(R.id.currencyContractCheckBox).isChecked) "10" else ""
                activity.tabicData.amount = requireView().findViewById<EditText>(R.id.amountEditText).rawText().toDouble()

                super.processTransfer()
            }
        }
    }

    private fun initListeners(){
        requireView().findViewById<TextView>(R.id.currencyContractTextView).setOnClickListener {
            // Request code 1727 is the one onActivityResult handles. The picker is filtered by the
            // currency stored in tabicData.
            startActivityForResult(
                CurrencyContractsActivity.intent(
                    requireContext(),
                    (activity as TabicActivity).tabicData.currency
                ),
                1727
            )
        }

        // Checking the box drops any chosen contracts, and unchecking it shows the prompt to
        // select some.
        requireView().findViewById<AppCompatCheckBox>(R.id.currencyContractCheckBox).setOnCheckedChangeListener{checkBox, checked ->
            if(checked){
                clearCurrencyContracts()
            } else {
                showContractSelection()
            }
        }

        // Opens the same picker with the same request code as the contract text, so a new result
        // replaces the current selection.
        requireView().findViewById<TextView>(R.id.changeTextView).setOnClickListener(){
            startActivityForResult(
                CurrencyContractsActivity.intent(
                    requireContext(),
                    (activity as TabicActivity).tabicData.currency
                ),
                1727
            )
        }

    }

    private fun initContractsRecycler() {
        requireView().findViewById<RadioButton>(R.id.contractRadioButton).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.changeTextView).visibility = View.VISIBLE

        // Starts empty and is filled only through setItems, by showContracts or
        // clearCurrencyContracts.
        contractsAdapter = CurrencyContractsAdapter(ArrayList(), false, true)
        requireView().findViewById<RecyclerView>(R.id.currencyContractsRecyclerView).adapter = contractsAdapter
    }

    private fun loadContracts(currency : String, onSuccess : (List<CurrencyContractItem>) -> Unit) {
        // The dialog is dismissed in both callbacks. In the success path this happens after
        // onSuccess has run.
        val loadingDialog = ProgressDialog.show(context, getString(R.string.starbusiness_data_load), getString(R.string.starbusiness_user))

        App.networkComponent.transfersPresenter().getCurrencyContractsList(
            currency,
            { items ->
                onSuccess(items)
                loadingDialog.dismiss()
            },
            { message ->
                loadingDialog.dismiss()
                // The failure message is passed to the inherited checkInternetConnection, and
                // onSuccess is not called.
                checkInternetConnection(message)
            }
        )
    }

    private fun clearCurrencyContracts(){
        contractsAdapter.setItems(emptyList())
        requireView().findViewById<TextView>(R.id.thirdPartyContractTextView).text = ""
        requireView().findViewById<TextView>(R.id.contragentContractTextView).text = ""

        requireView().findViewById<LinearLayout>(R.id.selectCurrencyContractLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.currencyContractLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.thirdPartyContractLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.contragentContractLayout).visibility = View.GONE
    }

    private fun showContractSelection(){
        requireView().findViewById<LinearLayout>(R.id.selectCurrencyContractLayout).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.currencyContractLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.thirdPartyContractLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.contragentContractLayout).visibility = View.GONE
    }

    private fun showContracts(contracts : List<CurrencyContractItem>){
        requireView().findViewById<LinearLayout>(R.id.selectCurrencyContractLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.currencyContractLayout).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.thirdPartyContractLayout).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.contragentContractLayout).visibility = View.VISIBLE

        // Names come only from the first contract's first third party and first contractor. When
        // either is missing, that text view keeps its previous text.
        contracts.firstOrNull()?.currencyContractThirdParties?.firstOrNull()?.let { thirdParty ->
            requireView().findViewById<TextView>(R.id.thirdPartyContractTextView).text = thirdParty.name
        }
        contracts.firstOrNull()?.currencyContractors?.firstOrNull()?.let { contractor ->
            requireView().findViewById<TextView>(R.id.contragentContractTextView).text = contractor.name
        }

        // With exactly one contract, its amount is overwritten with the entered total, so
        // validation matches automatically. With several contracts, each keeps its own amount,
        // which may be null and then fail validation.
        if(contracts.size == 1){
            contracts.first().amount = requireView().findViewById<EditText>(R.id.amountEditText).rawText().toDoubleOrNull()
        }

        contractsAdapter.setItems(contracts)
    }

    /**
     * Returns true for an empty selection. It fails with a message on the first contract without
     * an amount. Otherwise the amounts must add up exactly to the entered amount as a decimal: 60.0
     * + 40.0 = 100.0 matches an entry of "100".
     */
    private fun checkContractAmount() : Boolean{
        val contracts = contractsAdapter.getCheckedItems()
        // Used only for the error message. The equality check relies on the BigDecimal sum
        // instead.
        var totalAmount : Double = 0.0
        var totalDecimal : BigDecimal = BigDecimal.ZERO

        if(contracts.isEmpty()){
            return true
        }

        contracts.forEach { item->
            if(item.amount == null){
                showMessage(requireActivity(), message = getString(R.string.all_fields_contract_must_be_filled))
                return false
            } else{
                item.amount?.let{ amount ->
                    totalAmount += amount
                    // Kotlin's Double.toBigDecimal goes through the decimal string, so 0.1 adds
                    // exactly 0.1 rather than its binary expansion.
                    totalDecimal = totalDecimal.add(amount.toBigDecimal())
                }
            }
        }

        val enteredDecimal = requireView().findViewById<EditText>(R.id.amountEditText).rawText().toDoubleOrNull()?.toBigDecimal()
        // compareTo ignores scale, so 100.0 and 100 count as equal. An empty or non-numeric entry
        // gives null and is rejected.
        if(enteredDecimal == null || enteredDecimal.compareTo(totalDecimal) != 0){
            showMessage(requireActivity(), message = getString(R.string.total_amount_does_not_equal, totalAmount))
            return false
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker leaves the current selection unchanged.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            1727 -> {
                // Without the "contract_ids" extra, nothing is loaded.
                data?.getStringArrayListExtra("contract_ids")?.let { selectedIds ->
                    val selectedItems = mutableListOf<CurrencyContractItem>()

                    // The currency here is read from the screen's currency text, not from
                    // tabicData.currency, which is what the picker was given.
                    loadContracts(requireView().findViewById<TextView>(R.id.currencyTextView).text.toString()) { items ->
                        items.forEach { item ->
                            if (selectedIds.contains(item.id)) {
                                selectedItems.add(item)
                            }
                        }
                        showContracts(selectedItems)
                    }
                }
            }
        }
    }
}
