/*
 * Shows a list of currencies in a bottom sheet where several can be ticked, and reports the ticked
 * ones to a listener when the sheet's view is destroyed. Callers hand in the items and any
 * preselected entries through the setters, which forward to AdapterUNKCurrency. The adapter keeps
 * the checked state on the items themselves. The listener fires only if at least one item is
 * checked.
 */
package bcc.sapphire.screens.categories.menu.unk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.network.response.CurrencyList
import bcc.sapphire.screens.categories.transfers.OnSelectEventCurrency
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AccountsBottomSheetUNKCurrency : BottomSheetDialogFragment() {
    private var itemClick: OnSelectEventCurrency? = null
    private val accountsAdapter = AdapterUNKCurrency()
    /**
     * While true, closing the sheet sends no selection to the listener.
     */
    private var suppressSelectCallback = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AccountsBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_unk_currency, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.accounts_list).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = accountsAdapter
        }

        // The total is read from the adapter once, here, so the items must be set before the view
        // is created for the count to match the list.
        requireView().findViewById<TextView>(R.id.accounts_count)?.apply {
            text = String.format("%s: %s", getString(R.string.starbusiness_total_accounts),
                accountsAdapter.itemCount)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The selection is delivered on teardown rather than on each tap. getSelected builds a
        // fresh list on each call, so it is built twice here.
        if (!suppressSelectCallback && accountsAdapter.getSelected().isNotEmpty()) {
            itemClick?.onCurrencySelected(accountsAdapter.getSelected())
        }
    }

    fun setOnAccountSelectEvent(onAccountSelectEvent: OnSelectEventCurrency) {
        itemClick = onAccountSelectEvent
    }

    fun setAccountList(accountList: ArrayList<CurrencyList>, currentAccount: ArrayList<CurrencyList>? = null) {
        when (currentAccount) {
            null -> accountsAdapter.setItems(accountList)
            else -> accountsAdapter.setItems(accountList, currentAccount)
        }
    }

    fun setCurrentAccounts(currentAccount: ArrayList<CurrencyList>) {
        accountsAdapter.setCurrentAccount(currentAccount)
    }

    fun setCurrentAccount(currentAccount: CurrencyList) {
        accountsAdapter.setCurrentAccount(currentAccount)
    }

    fun show(manager: FragmentManager) = show(manager, tag)

    /**
     * requireView throws if this is called before onCreateView or after onDestroyView.
     */
    fun showLoading() {
        requireView().findViewById<ProgressBar>(R.id.progress)?.visibility = View.VISIBLE
    }

    fun showContent() {
        requireView().findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
    }
}
