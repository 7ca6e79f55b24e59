/*
 * Lists accounts in a bottom sheet through an AccountsAdapterCurrency and hands the choice back to
 * the caller. Callers configure it with setAccountList, setCurrentAccounts or setCurrentAccount,
 * which forward to the adapter. They register either a single-select listener, which is passed to
 * the adapter, or a multi-select listener, which is kept here. Single-select picks go out on each
 * tap, while in multi-select mode the chosen accounts are delivered only when the sheet's view is
 * destroyed.
 */
package bcc.sapphire.screens.categories.menu.helpStmt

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
import bcc.sapphire.network.response.Accounts
import bcc.sapphire.screens.categories.transfers.OnAccountSelectEventCurrency
import bcc.sapphire.screens.categories.transfers.OnAccountSelectEventSingle

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AccountsBottomSheetCurrency : BottomSheetDialogFragment() {
    private var singleSelect = false
    private var itemClick: OnAccountSelectEventCurrency? = null
    /**
     * Created together with the sheet, so lists and listeners can be set before the sheet is
     * shown.
     */
    private var accountsAdapter: AccountsAdapterCurrency = AccountsAdapterCurrency()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Has to run in onCreate, before the dialog is built, for the style to take effect.
        setStyle(STYLE_NORMAL, R.style.AccountsBottomSheet)


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_menu_accounts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.accounts_list).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = accountsAdapter
        }
        // The count is written once, from the adapter's size at this moment. With 3 accounts it
        // reads the label followed by ": 3", and later setAccountList calls do not change it.
        requireView().findViewById<TextView>(R.id.accounts_count)?.apply {
            text = String.format("%s: %s", getString(R.string.starbusiness_total_accounts), accountsAdapter.itemCount)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Delivers nothing when no account is checked, and never in single-select mode.
        if (!singleSelect) {
            if (accountsAdapter.getSelected().isNotEmpty())
                itemClick?.onAccountSelected(accountsAdapter.getSelected())
        }

    }

    fun setOnAccountSelectEvent(onAccountSelectEvent: OnAccountSelectEventCurrency) {

        itemClick = onAccountSelectEvent
    }

    fun setOnAccountSelectEventSingle(onAccountSelectEvent: OnAccountSelectEventSingle) {
        accountsAdapter.setOnAccountSelectEvent(onAccountSelectEvent)

    }

    /**
     * Without a preselection list, the adapter's one-list setItems is used; otherwise the given
     * list becomes the adapter's preselection.
     */
    fun setAccountList(
        accountList: ArrayList<Accounts>,
        currentAccount: ArrayList<Accounts>? = null,
        singleSelect: Boolean
    ) {

        this.singleSelect = singleSelect
        if (currentAccount == null)
            accountsAdapter.setItems(accountList, singleSelect)
        else {

            accountsAdapter.setItems(accountList, currentAccount, singleSelect)

        }
    }

    fun setCurrentAccounts(currentAccount: ArrayList<Accounts>) {

        accountsAdapter.setCurrentAccount(currentAccount)
    }
    fun setCurrentAccount(currentAccount: Accounts) {

        accountsAdapter.setCurrentAccount(currentAccount)
    }

    /**
     * Uses the fragment's own tag as the transaction tag.
     */
    fun show(manager: FragmentManager) {
        show(manager, tag)
    }

    /**
     * Uses requireView, so it throws if called before the view exists or after it is destroyed.
     */
    fun showLoading() {
        requireView().findViewById<ProgressBar>(R.id.progress)?.visibility = View.VISIBLE
    }

    fun showContent() {
        requireView().findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
    }
}
