/*
 * Lets the user pick one or more contracts in the currency passed at launch, then returns the ids
 * of the chosen contracts to the caller. The currency from the intent drives a request through the
 * transfers presenter, with the loader shown until either callback runs, and the response replaces
 * the adapter. Continue finishes only when at least one checked contract has a non-null id. It
 * then sets RESULT_OK with those ids as a string list under KEY_CONTRACT_IDS.
 */
package bcc.sapphire.screens.categories.transfers.tabic.currency_contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.network.response.CurrencyContractItem
import bcc.sapphire.screens.base.BaseActivity
import bcc.sapphire.screens.categories.transfers.tabic.currency_contracts.adapters.CurrencyContractsAdapter
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.activity_currency_contracts.*

class CurrencyContractsActivity : BaseActivity() {
  companion object {
    const val KEY_CURRENCY = "currency"
    const val KEY_CONTRACT_IDS = "contract_ids"

    fun intent(context: Context, currency: String) =
        Intent(context, CurrencyContractsActivity::class.java).apply {
          putExtra(KEY_CURRENCY, currency)
        }
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_currency_contracts
  }

  // Starts with an empty list so that checkFields and finishWithResult work before loading ends.
  // initContractsRecycler swaps in a new instance, so code must read this field rather than hold
  // the first adapter.
  private var contractsAdapter = CurrencyContractsAdapter(ArrayList())

  override fun onBaseInit() {
    toolbar.setTitle(R.string.starbusiness_to_another_bank_in_currency)
    toolbar.setNavigationOnClickListener { finish() }
    setListeners()

    // Without a currency extra nothing is loaded, the list stays empty and Continue never
    // finishes.
    intent.getStringExtra(KEY_CURRENCY)?.let { loadContracts(it) }
    amountFieldHeaderTextView.visibility = View.GONE
  }

  private fun setListeners() {
    continueBtn.setOnClickListener {
      if (!checkFields())
        return@setOnClickListener
      finishWithResult()
    }
  }

  private fun loadContracts(currency: String) {
    showLoader()
    App.networkComponent.transfersPresenter().getCurrencyContractsList(
        currency,
        { list ->
          hideLoader()
          initContractsRecycler(list)
        },
        { message ->
          hideLoader()
          showMessage(this, message = message)
        }
    )
  }

  private fun initContractsRecycler(contracts: List<CurrencyContractItem>) {
    currencyContractsRecyclerView.layoutManager = LinearLayoutManager(this)
    contractsAdapter = CurrencyContractsAdapter(ArrayList(contracts))
    currencyContractsRecyclerView.adapter = contractsAdapter
  }

  private fun finishWithResult() {
    val intent = Intent().apply {
      // Ids keep the adapter's list order, and checked contracts with a null id are dropped.
      putStringArrayListExtra(KEY_CONTRACT_IDS, ArrayList(contractsAdapter.getCheckedItems().mapNotNull { it.id }))
    }
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  private fun checkFields(): Boolean {
    // Two checked contracts that both have null ids give false, so the click does nothing.
    return contractsAdapter.getCheckedItems().mapNotNull { it.id }.isNotEmpty()
  }
}
