/*
 * Lists currency contracts and stores each row's selection and typed amount directly on its
 * CurrencyContractItem, so the caller reads the choice back through getCheckedItems. Tapping a row
 * toggles that item's isChecked flag and redraws the whole list, and the radio button and
 * background follow the flag. When itemsSelectable is false, taps are ignored, the radio button is
 * hidden and every item counts as checked. Each holder's text watcher writes the parsed amount
 * into whichever contract the holder currently shows.
 */
package bcc.sapphire.screens.categories.transfers.tabic.currency_contracts.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.network.response.CurrencyContractItem
import bcc.sapphire.utils.afterTextChanged
import kotlinx.android.synthetic.main.currency_contract_item.view.*

class CurrencyContractsAdapter(
    private val contracts: ArrayList<CurrencyContractItem>,
    private val itemsSelectable: Boolean = true,
    private val showAmountField: Boolean = false
) : RecyclerView.Adapter<CurrencyContractsAdapter.CurrencyContractViewHolder>() {

  inner class CurrencyContractViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The contract that amount edits go to. Recycled holders re-point it on every bind.
     */
    private var boundContract: CurrencyContractItem? = null

    init {
      itemView.amountContractEditText.afterTextChanged {
        // Text that does not parse, or empty text, stores null; for example "12.5" stores 12.5 and
        // "abc" stores null.
        boundContract?.amount = it.toDoubleOrNull()
      }
    }

    fun bind(contract: CurrencyContractItem, showAmountField: Boolean, itemsSelectable: Boolean) {
      itemView.apply {
        unkNumberContractTextView.text = contract.unkNumber
        // Uses two decimals in the default locale; for example a sum of 1500.0 in USD shows as
        // "1500.00 USD".
        reminderContractTextView.text = String.format("%.2f %s", contract.sum, contract.currency)
        numberAndDateContractTextView.text = "${contract.num}/${contract.dateFrom}"
        // Cleared before the setText calls below, so that any watcher callback they cause has no
        // contract to write into and cannot overwrite this contract's amount or a previous one.
        boundContract = null
        amountContractEditText.setText("")
        contract.amount?.let { amountContractEditText.setText(it.toString()) }
        boundContract = contract
        contractRadioButton.isChecked = contract.isChecked
        contractRadioButton.visibility = if (itemsSelectable) View.VISIBLE else View.GONE
        amountContractEditText.visibility = if (showAmountField) View.VISIBLE else View.GONE
        currencyContractItemLayout.setBackgroundColor(ContextCompat.getColor(context, if (contract.isChecked) R.color.cool_gray_F4 else R.color.white))

        currencyContractItemLayout.setOnClickListener {
          if (!itemsSelectable)
            return@setOnClickListener
          // The position is read at click time, so it matches the row's current place in the list.
          checkItem(bindingAdapterPosition)
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyContractViewHolder {
    return CurrencyContractViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.currency_contract_item, parent, false))
  }

  override fun onBindViewHolder(holder: CurrencyContractViewHolder, position: Int) {
    holder.bind(contracts[position], showAmountField, itemsSelectable)
  }

  override fun getItemCount(): Int {
    return contracts.size
  }

  internal fun checkItem(position: Int) {
    contracts[position].isChecked = !contracts[position].isChecked
    // Every row is rebound, which refreshes both the radio state and the background.
    notifyDataSetChanged()
  }

  fun getCheckedItems(): List<CurrencyContractItem> {
    // With itemsSelectable false this returns the whole list, whatever the flags are.
    return contracts.filter { it.isChecked || !itemsSelectable }
  }

  // Changes the constructor's list in place, so any other holder of that list sees the new items.
  fun setItems(items: List<CurrencyContractItem>) {
    contracts.clear()
    contracts.addAll(items)
    notifyDataSetChanged()
  }
}
