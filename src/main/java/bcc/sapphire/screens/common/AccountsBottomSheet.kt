/*
 * Bottom sheet dialog that lists accounts through an AccountsAdapter and shows a total count and a
 * progress indicator. The owner passes in the selection callback, the account list and the current
 * account through this sheet. The adapter is created with the fragment, so these setters work
 * before the sheet is shown. View updates are skipped until the view exists, and onViewCreated
 * then reads the adapter's count.
 */
package bcc.sapphire.screens.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.screens.categories.transfers.OnAccountSelectEvent
import bcc.sapphire.screens.categories.transfers.adapter.AccountsAdapter

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.android.synthetic.main.fragment_menu_accounts.view.*

class AccountsBottomSheet(
        offerFavorites: Boolean = false
) : BottomSheetDialogFragment() {

    // offerFavorites is fixed when the sheet is constructed and goes only to the adapter.
    private val accountsAdapter = AccountsAdapter(offerFavorites)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom sheet style has to be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AccountsBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_menu_accounts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().accounts_list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().accounts_list.adapter = accountsAdapter
        // The count is read when the view is created. Later calls to setAccountList also
        // update this text.
        requireView().accounts_count?.text = String.format("%s: %s", getString(R.string.starbusiness_total_accounts), accountsAdapter.itemCount)
    }

    fun setOnAccountSelectEvent(onAccountSelectEvent: OnAccountSelectEvent) {
        accountsAdapter.setOnAccountSelectEvent(onAccountSelectEvent)
    }

    // When currentAccount is null, the one-argument setItems is called, so null never reaches the
    // adapter.
    fun setAccountList(accountList: ArrayList<Accounts>, currentAccount: String? = null) {
        if (currentAccount == null) {
            accountsAdapter.setItems(accountList)
        } else {
            accountsAdapter.setItems(accountList, currentAccount)
        }
        // view is null before onCreateView. In that case only the adapter is updated, and the
        // count appears once onViewCreated runs.
        view?.accounts_count?.text = String.format("%s: %s", getString(R.string.starbusiness_total_accounts), accountsAdapter.itemCount)
    }

    fun setCurrentAccount(currentAccount: String) {
        accountsAdapter.setCurrentAccount(currentAccount)
    }

    fun show(manager: FragmentManager) {
        // Uses the fragment's own tag as the transaction tag.
        show(manager, tag)
    }

    // Before the sheet's view is created (accounts loaded while it is not shown) there is nothing to update.
    fun showLoading() {
        view?.progress?.visibility = View.VISIBLE
    }

    fun showContent() {
        view?.progress?.visibility = View.GONE
    }
}
